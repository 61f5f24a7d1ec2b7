package com.google.android.gms.internal.ads;

// Stand-in for Tink's ChaCha20Poly1305Key.
public class x51 extends o8.a_2 {
    public b61 w;
    public bd1 x;
    public Object z;
}
