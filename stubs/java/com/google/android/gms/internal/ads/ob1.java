package com.google.android.gms.internal.ads;

// Stand-in for Tink's KeyTemplate proto builder.
public class ob1 extends de1 {
    public void f(String typeUrl) {
    }

    public void g(kd1 value) {
    }

    public void e(Object prefix) {
    }
}
