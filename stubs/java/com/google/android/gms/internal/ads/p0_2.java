package com.google.android.gms.internal.ads;

// Stand-in for media3's ExtractorsFactory.
public interface p0_2 {
    k0_2[] v(android.net.Uri uri, java.util.Map headers);
}
