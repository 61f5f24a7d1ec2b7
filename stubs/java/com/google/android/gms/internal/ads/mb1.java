// Stand-in for the AdMob SDK's string helper.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

public final class mb1 {
    public static String k(String prefix, int n) {
        return prefix + n;
    }

    public static String m(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String l(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }

    public static ObjectWrapper p(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null || binder instanceof ObjectWrapper) {
            return (ObjectWrapper) binder;
        }
        return new ObjectWrapper(binder);
    }
}
