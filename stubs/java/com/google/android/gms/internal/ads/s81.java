package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacKey.
public class s81 extends o8.a_2 {
    public w81 w;
    public bd1 x;
    public Object z;
}
