/*
 * Both methods hand back their argument unchanged, with no mapping.
 */
package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesGcm serialization.
public class x61 {
    public static d81 a = new d81();

    public static Object b(Object variant) {
        return variant;
    }

    public static Object a(Object prefix) {
        return prefix;
    }
}
