package com.google.android.gms.internal.ads;

// Stand-in for Tink's ChaCha20Poly1305 serialization.
public class c61 {
    public static d81 a = new d81();

    public static Object b(Object variant) {
        return variant;
    }
}
