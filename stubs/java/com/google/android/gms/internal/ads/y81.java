/*
 * Both methods hand back their argument unchanged, with no mapping.
 */
package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmac serialization.
public class y81 {
    public static d81 a = new d81();

    public static Object a(Object prefix) {
        return prefix;
    }

    public static Object b(Object variant) {
        return variant;
    }
}
