package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesGcmKey.
public class l51 extends o8.a_2 {
    public w81 w;
    public cp0 x;
    public Object y;
    public Object z;
}
