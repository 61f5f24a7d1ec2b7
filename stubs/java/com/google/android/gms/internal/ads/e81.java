package com.google.android.gms.internal.ads;

// Stand-in for Tink's parameters serializer.
public interface e81 {
    k81 c(h41 parameters) throws java.security.GeneralSecurityException;
}
