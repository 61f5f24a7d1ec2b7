package com.google.android.gms.internal.ads;

// Stand-in for Tink's KmsEnvelopeAead serialization.
public class p61 {
    public static d81 a = new d81();

    public static hc1 b(Object parameters) {
        return new hc1();
    }
}
