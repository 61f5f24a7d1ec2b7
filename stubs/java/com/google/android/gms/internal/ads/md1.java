// Stand-in for the AdMob SDK's protobuf-lite ByteString.
package com.google.android.gms.internal.ads;

public abstract class md1 {
    public static final md1 b = new kd1(new byte[0]);

    public static kd1 y(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new kd1(copy);
    }

    public abstract int k();

    public abstract byte h(int index);
}
