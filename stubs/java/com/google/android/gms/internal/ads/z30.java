package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK listener.
public class z30 {
    public void R() {
    }
}
