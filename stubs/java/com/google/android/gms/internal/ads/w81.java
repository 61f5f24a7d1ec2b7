package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacParameters.
public class w81 extends h41 {
    public int a;
    public int b;
    public Object c;
}
