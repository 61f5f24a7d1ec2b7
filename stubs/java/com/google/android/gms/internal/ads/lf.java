package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's state proto message.
public class lf {
    public static de1 v() {
        de1 builder = new de1();
        builder.b = new lf();
        return builder;
    }

    public static void x(lf message, int value) {
    }

    public static void y(lf message, int value) {
    }

    public static void z(lf message, int value) {
    }
}
