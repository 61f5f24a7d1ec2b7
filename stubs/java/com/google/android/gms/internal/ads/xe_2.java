/*
 * C and D store nothing, so y() and z() give false and A() and B() give 0.
 */
package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's network info proto message.
public class xe_2 {
    public static de1 v() {
        de1 builder = new de1();
        builder.b = new xe_2();
        return builder;
    }

    public static void C(xe_2 message, int value) {
    }

    public static void D(xe_2 message, int value) {
    }

    public boolean y() {
        return false;
    }

    public boolean z() {
        return false;
    }

    public int A() {
        return 0;
    }

    public int B() {
        return 0;
    }
}
