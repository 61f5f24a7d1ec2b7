package com.google.android.gms.internal.ads;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// The promotion popup's views: root, texts, icon, picture and the "don't show again" box.
public final class j60 {
    public ConstraintLayout a;
    public TextView d;
    public TextView e;
    public TextView f;
    public TextView j;
    public TextView m;
    public TextView p;
    public ImageView h;
    public ImageView l;
    public CheckBox k;
}
