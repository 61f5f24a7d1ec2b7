package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacParams proto.
public class aa1 {
    public static de1 w() {
        return new de1();
    }

    public static void z(aa1 params, int size) {
    }
}
