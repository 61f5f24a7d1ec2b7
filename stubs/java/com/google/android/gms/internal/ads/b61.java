package com.google.android.gms.internal.ads;

// Stand-in for Tink's ChaCha20Poly1305Parameters.
public class b61 extends h41 {
    public Object a;
}
