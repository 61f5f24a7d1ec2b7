package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK listener.
public class n30 {
    public void e() {
    }
}
