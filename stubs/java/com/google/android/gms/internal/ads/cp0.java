package com.google.android.gms.internal.ads;

// Stand-in for Tink's SecretBytes.
public class cp0 {
    public Object b;

    /**
     * Gives empty bytes, not the stored secret as Tink does.
     */
    public byte[] u() {
        return new byte[0];
    }

    public static cp0 k(Object bytes) {
        cp0 c = new cp0();
        c.b = bytes;
        return c;
    }
}
