package com.google.android.gms.internal.ads;

// Stand-in for Tink's key parser (serialization to Key).
public interface k71 {
    o8.a_2 u(n81 serialization) throws java.security.GeneralSecurityException;
}
