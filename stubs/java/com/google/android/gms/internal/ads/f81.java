package com.google.android.gms.internal.ads;

// Stand-in for Tink's primitive constructor entry.
public class f81 {
}
