// Stand-in for com.denzcoskun.imageslider.ImageSlider: an empty frame; a(period) restarts its timer r.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Timer;

public class ImageSlider extends FrameLayout {
    public Timer r = new Timer(true);

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(long period) {
        r.cancel();
        r = new Timer(true);
    }
}
