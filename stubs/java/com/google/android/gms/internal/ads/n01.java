package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's list formatter.
public class n01 {
    private final le1 list;

    public n01(le1 list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
