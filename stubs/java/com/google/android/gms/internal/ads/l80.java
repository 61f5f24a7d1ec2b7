package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's background executor.
public class l80 {
    public void f(Runnable runnable) {
    }
}
