// Stand-in for StartApp's banner view (com.startapp.sdk.ads.banner.Banner): an empty frame, no ads are loaded.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
