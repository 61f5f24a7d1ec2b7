// Stand-in for StartApp's medium-rectangle view (com.startapp.sdk.ads.banner.Mrec): an empty frame, no ads are loaded.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {
    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
