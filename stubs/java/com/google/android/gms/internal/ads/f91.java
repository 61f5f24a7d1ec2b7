package com.google.android.gms.internal.ads;

// Stand-in for Tink's HmacParameters.HashType.
public class f91 {
}
