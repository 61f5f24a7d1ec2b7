package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacKey proto.
public class w91 {
    public static de1 w() {
        return new de1();
    }

    public static void D(w91 key, aa1 params) {
    }

    public static void C(w91 key, kd1 value) {
    }

    public kd1 c() {
        return new kd1(new byte[0]);
    }
}
