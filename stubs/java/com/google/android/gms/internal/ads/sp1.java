package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK interface.
public interface sp1 {
    void n();
}
