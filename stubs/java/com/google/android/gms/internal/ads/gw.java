package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK counter holder.
public class gw {
    public static java.util.concurrent.atomic.AtomicInteger u = new java.util.concurrent.atomic.AtomicInteger();
}
