// Stand-in for an AdMob SDK lock object.
package com.google.android.gms.internal.ads;

public final class xs0 {
    public xs0(int kind) {
    }
}
