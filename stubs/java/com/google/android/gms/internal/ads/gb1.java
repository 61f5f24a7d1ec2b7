package com.google.android.gms.internal.ads;

// Stand-in for Tink's HmacKey proto.
public class gb1 {
    /**
     * Never parses or throws, unlike protobuf parsing of bad bytes.
     */
    public static gb1 z(kd1 value, wd1 registry) throws qe1 {
        return new gb1();
    }

    public int v() {
        return 0;
    }

    public bd1 B() {
        return new bd1();
    }

    public va1 A() {
        return new va1();
    }
}
