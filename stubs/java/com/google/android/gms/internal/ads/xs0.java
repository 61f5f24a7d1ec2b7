// Stand-in for an AdMob SDK lock object, tagged with a kind.
package com.google.android.gms.internal.ads;

public final class xs0 {
    public final int a;

    public xs0(int kind) {
        this.a = kind;
    }
}
