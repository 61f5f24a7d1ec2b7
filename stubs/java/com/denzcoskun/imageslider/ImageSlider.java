// Stand-in for com.denzcoskun.imageslider.ImageSlider: a frame whose timer r shows its children in turn.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

public class ImageSlider extends FrameLayout {
    public Timer r = new Timer(true);
    public int position;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(long period) {
        r.cancel();
        r = new Timer(true);
        r.schedule(new TimerTask() {
            @Override
            public void run() {
                post(ImageSlider.this::next);
            }
        }, period, period);
    }

    void next() {
        int n = getChildCount();
        if (n == 0) {
            return;
        }
        position = (position + 1) % n;
        for (int i = 0; i < n; i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }
}
