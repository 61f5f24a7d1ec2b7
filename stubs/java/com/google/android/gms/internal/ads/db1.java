package com.google.android.gms.internal.ads;

// Stand-in for Tink's ChaCha20Poly1305KeyFormat proto.
public class db1 {
    public static db1 w() {
        return new db1();
    }

    public kd1 c() {
        return new kd1(new byte[0]);
    }
}
