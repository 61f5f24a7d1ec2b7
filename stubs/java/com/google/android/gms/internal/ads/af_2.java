package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's offline signal record (a proto message).
public class af_2 {
    /**
     * Getters return fixed defaults, not stored fields as in real protobuf.
     */
    public xe_2 C() {
        return new xe_2();
    }

    public le1 H() {
        return new le1();
    }

    public df G() {
        return df.UNSPECIFIED;
    }

    public long B() {
        return 0;
    }

    public long A() {
        return 0;
    }

    public long z() {
        return 0;
    }

    public long y() {
        return 0;
    }

    public int T() {
        return 0;
    }

    public int U() {
        return 0;
    }

    public int Q() {
        return 0;
    }

    public int R() {
        return 0;
    }

    public int S() {
        return 0;
    }
}
