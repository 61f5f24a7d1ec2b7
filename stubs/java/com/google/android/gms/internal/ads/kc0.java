// Stand-in for an AdMob SDK scheduler handle, tagged with a kind.
package com.google.android.gms.internal.ads;

public final class kc0 {
    public final int a;

    public kc0(int kind) {
        this.a = kind;
    }
}
