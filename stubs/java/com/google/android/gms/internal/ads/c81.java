package com.google.android.gms.internal.ads;

// Stand-in for Tink's parameters parser.
public interface c81 {
    h41 r(k81 serialization) throws java.security.GeneralSecurityException;
}
