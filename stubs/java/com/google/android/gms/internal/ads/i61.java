package com.google.android.gms.internal.ads;

// Stand-in for Tink's LegacyKmsAead key.
public class i61 extends o8.a_2 {
    public b61 w;
}
