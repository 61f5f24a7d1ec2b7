/*
 * A and B ignore their arguments, and c() returns empty bytes.
 */
package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacKeyFormat proto.
public class y91 {
    public static de1 w() {
        return new de1();
    }

    public static void B(y91 format, aa1 params) {
    }

    public static void A(y91 format, int keySize) {
    }

    public kd1 c() {
        return new kd1(new byte[0]);
    }
}
