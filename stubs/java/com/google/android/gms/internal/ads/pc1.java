package com.google.android.gms.internal.ads;

// Stand-in for Tink's AES-EAX primitive.
public class pc1 {
    public static modules.KeyHolder f;

    public pc1(int size, byte[] key, byte[] extra) {
    }
}
