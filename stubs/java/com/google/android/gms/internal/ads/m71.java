package com.google.android.gms.internal.ads;

// Stand-in for Tink's primitive constructor (Key to primitive).
public interface m71 {
    Object f_4(o8.a_2 key) throws java.security.GeneralSecurityException;
}
