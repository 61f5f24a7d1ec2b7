package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacKey proto.
public class w91 {
    /**
     * Ignores its input and returns an empty message, unlike protobuf parsing, which reads the
     * bytes.
     */
    public static w91 y(kd1 value, wd1 registry) throws qe1 {
        return new w91();
    }

    public int v() {
        return 0;
    }

    public bd1 A() {
        return new bd1();
    }

    public va1 z() {
        return new va1();
    }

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
