package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's network state enum.
public class df {
    public static final df UNSPECIFIED = new df(0);
    public final int a;

    public df(int a) {
        this.a = a;
    }
}
