package com.google.android.gms.internal.ads;

// Stand-in for Tink's HmacParameters.Variant.
public class g91 {
}
