// Stand-in for media3's AudioOffloadSupport, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public final class ln1 {
    public ln1(Object builder) {
    }
}
