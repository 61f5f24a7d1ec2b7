package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesEaxKey proto.
public class na1 {
    /**
     * Never parses or throws, unlike protobuf parsing of bad bytes.
     */
    public static na1 y(kd1 value, wd1 registry) throws qe1 {
        return new na1();
    }

    public int v() {
        return 0;
    }

    public bd1 A() {
        return new bd1();
    }

    public va1 z() {
        return new va1();
    }
}
