package com.google.android.gms.internal.ads;

// Stand-in for Tink's key builder.
public class as0 {
    public Object b;
    public Object c;
    public Object d;

    public as0(int kind, int unused) {
    }

    /**
     * Gives null, where a real Tink builder returns a key.
     */
    public o8.a_2 u() {
        return null;
    }

    public o8.a_2 s() {
        return null;
    }

    public o8.a_2 v() {
        return null;
    }
}
