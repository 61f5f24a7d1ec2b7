package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK value supplier.
public interface sy0 {
    Object b_4();
}
