package com.google.android.gms.internal.ads;

// Stand-in for Tink's KmsEnvelopeAeadKey proto.
public class fc1 {
    public static de1 w() {
        return new de1();
    }

    /**
     * Ignores the value, unlike a real protobuf setter.
     */
    public static void B(fc1 key, hc1 format) {
    }

    public kd1 c() {
        return new kd1(new byte[0]);
    }
}
