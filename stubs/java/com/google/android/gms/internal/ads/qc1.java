package com.google.android.gms.internal.ads;

// Stand-in for a Tink AEAD primitive.
public class qc1 {
    public qc1(int size, byte[] key, byte[] extra) {
    }

    public qc1(byte[] key, Object prefix) {
    }
}
