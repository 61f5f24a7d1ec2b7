/*
 * A Runnable whose run has no effect; the constructor takes a source, a flag, formats and network
 * values but stores none of them.
 */
package z0;

import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.xe_2;

import java.util.ArrayList;

// Stand-in for the ads SDK's offline signals writer; no signal is stored here.
public final class SignalsTask implements Runnable {
    public SignalsTask(Object source, boolean flag, ArrayList formats, xe_2 network, df networkState) {
    }

    @Override
    public void run() {
    }
}
