/*
 * B ignores its value, and c() returns empty bytes.
 */
package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesGcmKey proto.
public class ta1 {
    public static de1 w() {
        return new de1();
    }

    public static void B(ta1 key, kd1 value) {
    }

    public kd1 c() {
        return new kd1(new byte[0]);
    }
}
