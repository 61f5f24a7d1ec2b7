package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's log proto builder.
public class pe_2 extends de1 {
    public void f(ke_2 entry) {
    }
}
