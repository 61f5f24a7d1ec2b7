package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesEax serialization.
public class k51 {
    public static d81 a = new d81();

    public static Object a(Object prefix) {
        return prefix;
    }
}
