package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK extractor.
public class u3_2 implements k0_2 {
}
