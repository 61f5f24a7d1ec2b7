package com.google.android.gms.internal.ads;

// Stand-in for Tink's key-format proto.
public class va1 {
    /**
     * Ignores its input and returns an empty message, unlike protobuf parsing, which reads the
     * bytes.
     */
    public static va1 z(kd1 value, wd1 registry) throws qe1 {
        return new va1();
    }

    public int v() {
        return 0;
    }

    public int w() {
        return 0;
    }
}
