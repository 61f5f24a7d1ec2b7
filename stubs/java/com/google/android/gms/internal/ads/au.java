// Stand-in for the AdMob SDK's ping client: no requests leave the app.
package com.google.android.gms.internal.ads;

public final class au {
    public au(String userAgent) {
    }

    public final void g(String url) {
    }
}
