package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesEaxKey.
public class f51 extends o8.a_2 {
    public w81 w;
    public cp0 x;
    public bd1 y;
}
