// Stand-in for the AdMob SDK's protobuf-lite array-backed ByteString.
package com.google.android.gms.internal.ads;

public class kd1 extends md1 {
    public final byte[] d;

    public kd1(byte[] bytes) {
        this.d = bytes;
    }

    @Override
    public int k() {
        return d.length;
    }

    @Override
    public byte h(int index) {
        return d[index];
    }
}
