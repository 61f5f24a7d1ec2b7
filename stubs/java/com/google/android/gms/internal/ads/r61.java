package com.google.android.gms.internal.ads;

// Stand-in for a Tink AEAD key.
public class r61 extends o8.a_2 {
    public cp0 x;
    public bd1 y;
}
