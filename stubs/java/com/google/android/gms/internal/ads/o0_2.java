package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK constant holder.
public class o0_2 {
    public static int a;
}
