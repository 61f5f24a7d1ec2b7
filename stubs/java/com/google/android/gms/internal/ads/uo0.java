// Stand-in for media3's ListenerSet event, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public interface uo0 {
    void d_4(Object listener);
}
