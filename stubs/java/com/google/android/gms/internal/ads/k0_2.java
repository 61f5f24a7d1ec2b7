package com.google.android.gms.internal.ads;

// Stand-in for media3's Extractor.
public interface k0_2 {
}
