package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesCmacParameters builder.
public class nx {
    public Object d;

    public nx(int kind) {
    }

    /**
     * Ignores the size, which Tink's builder checks and keeps.
     */
    public void j(int keySize) {
    }

    public void q(int tagSize) {
    }

    public w81 u() {
        return new w81();
    }
}
