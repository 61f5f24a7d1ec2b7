/*
 * Handler bound to the main looper, so work posted to it runs on the main thread.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

// A Handler on the main looper, where loaded images are set on their views.
public class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
