package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK flag.
public class fg {
    public final Object a;

    public fg(Object a) {
        this.a = a;
    }
}
