// Stand-in for media3's ListenerSet holder, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public final class lp0 {
    public final Object a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public lp0(Object listener) {
        this.a = listener;
    }

    public static final class Flags {
        public final java.util.BitSet set = new java.util.BitSet();

        public void c(int flag) {
            set.set(flag);
        }
    }
}
