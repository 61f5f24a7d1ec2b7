package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK flag holder.
public class mu0 {
    public static Boolean a = Boolean.FALSE;
}
