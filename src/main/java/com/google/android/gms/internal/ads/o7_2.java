package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// The views of layout popup_notifications.
public final class o7_2 {
    public final RelativeLayout a;
    public final ConstraintLayout b;
    public final RelativeLayout c;
    public final ProgressBar d;
    public final ImageView e;
    public final ImageView f;
    public final RecyclerView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final View k;

    public o7_2(RelativeLayout a, ConstraintLayout b, RelativeLayout c, ProgressBar d, ImageView e, ImageView f,
                RecyclerView g, TextView h, TextView i, TextView j, View k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
