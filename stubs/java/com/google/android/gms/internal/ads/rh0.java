package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's signals source.
public class rh0 {
    public static final android.util.SparseArray h = new android.util.SparseArray();
    public Object a;
    public Object b;
    public int g;
}
