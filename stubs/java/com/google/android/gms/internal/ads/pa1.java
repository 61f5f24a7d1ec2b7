package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesEaxKeyFormat proto.
public class pa1 {
    /**
     * Never parses or throws, unlike protobuf parsing of bad bytes.
     */
    public static pa1 y(kd1 value, wd1 registry) throws qe1 {
        return new pa1();
    }

    public int v() {
        return 0;
    }

    public va1 z() {
        return new va1();
    }
}
