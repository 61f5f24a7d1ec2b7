package com.google.android.gms.internal.ads;

// Stand-in for Tink's Bytes.
public class bd1 {
    public byte[] b() {
        return new byte[0];
    }
}
