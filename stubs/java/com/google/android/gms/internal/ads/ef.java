package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's offline upload proto message.
public class ef {
    public static de1 v() {
        de1 builder = new de1();
        builder.b = new ef();
        return builder;
    }

    /**
     * Setters ignore their values, unlike real protobuf setters, which store them.
     */
    public static void A(ef message, long value) {
    }

    public static void B(ef message, String value) {
    }

    public static void C(ef message, String value) {
    }

    public static void D(ef message, long value) {
    }

    public static void E(ef message, int value) {
    }

    public static void x(ef message, java.util.List value) {
    }

    public static void y(ef message, int value) {
    }

    public static void z(ef message, int value) {
    }
}
