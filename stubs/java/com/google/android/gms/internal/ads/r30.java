package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK listener.
public class r30 {
    public void f() {
    }
}
