// Stand-in for Tink's Bytes and proto byte fields.
package com.google.android.gms.internal.ads;

public class bd1 {
    public byte[] b() {
        return new byte[0];
    }

    public byte[] u() {
        return new byte[0];
    }

    public int k() {
        return 0;
    }

    public Object c() {
        return null;
    }
}
