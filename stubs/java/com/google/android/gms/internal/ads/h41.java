package com.google.android.gms.internal.ads;

// Stand-in for Tink's Parameters.
public class h41 {
}
