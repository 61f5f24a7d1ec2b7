package com.bumptech.glide;

// Stand-in for Glide's RequestManager.
public class o_2 {
    public final Object a = null;
    public final android.content.Context b;

    public o_2(android.content.Context context) {
        this.b = context;
    }
}
