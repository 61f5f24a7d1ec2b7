package com.google.android.gms.internal.ads;

// Stand-in for Tink's OutputPrefixType.
public enum ic1 {
    RAW
}
