/*
 * Abstract base, built by passing null to s10, whose subclasses supply seven methods, among them a
 * View, a video controller handle, and h, which fills a FrameLayout container from a native ad
 * view spec.
 */
package com.google.android.gms.internal.ads;

import adsapi.NativeAdViewSpec;
import adsapi.VideoControllerHandle;

import android.view.View;
import android.widget.FrameLayout;

public abstract class o00 extends s10 {
    protected o00() {
        super(null);
    }

    public abstract int b();

    public abstract View c();

    public abstract VideoControllerHandle d();

    public abstract mr0 e();

    public abstract mr0 f();

    public abstract void g();

    public abstract void h(FrameLayout container, NativeAdViewSpec viewSpec);
}
