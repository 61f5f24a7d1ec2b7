// Stand-in for the measurement SDK's thread check: true on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Looper;

public final class e1_2 {
    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
