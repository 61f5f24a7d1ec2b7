// Stand-in for an AdMob SDK scheduler handle.
package com.google.android.gms.internal.ads;

public final class kc0 {
    public kc0(int kind) {
    }
}
