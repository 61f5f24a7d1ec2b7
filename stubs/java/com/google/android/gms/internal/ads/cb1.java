package com.google.android.gms.internal.ads;

// Stand-in for Tink's ChaCha20Poly1305Key proto.
public class cb1 {
    public static de1 w() {
        return new de1();
    }

    /**
     * Ignores the value, unlike a real protobuf setter.
     */
    public static void B(cb1 key, kd1 value) {
    }

    public kd1 c() {
        return new kd1(new byte[0]);
    }
}
