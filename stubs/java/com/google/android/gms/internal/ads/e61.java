package com.google.android.gms.internal.ads;

// Stand-in for Tink's LegacyKmsAead constructor holder.
public class e61 {
    public static f81 a = new f81();
}
