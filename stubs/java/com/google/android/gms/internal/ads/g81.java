package com.google.android.gms.internal.ads;

// Stand-in for Tink's key serializer (Key to serialization).
public interface g81 {
    j81 f(o8.a_2 key) throws java.security.GeneralSecurityException;
}
