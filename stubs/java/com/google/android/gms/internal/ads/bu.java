package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's device state holder.
public class bu {
    public int b;
    public int c;
    public boolean d;
}
