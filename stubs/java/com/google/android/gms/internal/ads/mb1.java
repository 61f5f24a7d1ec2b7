// Stand-in for the AdMob SDK's string helper.
package com.google.android.gms.internal.ads;

public final class mb1 {
    public static String k(String prefix, int n) {
        return prefix + n;
    }
}
