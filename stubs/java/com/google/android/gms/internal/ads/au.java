// Stand-in for the AdMob SDK's ping client: no requests leave the app.
package com.google.android.gms.internal.ads;

public final class au {
    public final String a;

    public au(String userAgent) {
        this.a = userAgent;
    }

    public final void g(String url) {
    }
}
