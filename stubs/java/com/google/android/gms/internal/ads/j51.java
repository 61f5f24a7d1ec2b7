package com.google.android.gms.internal.ads;

// Stand-in for Tink's AesEaxParameters.
public class j51 extends h41 {
}
