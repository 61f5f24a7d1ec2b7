package com.google.android.gms.internal.ads;

// Stand-in for Tink's HmacParameters.
public class h91 extends h41 {
}
