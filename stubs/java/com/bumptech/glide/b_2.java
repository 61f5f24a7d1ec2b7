package com.bumptech.glide;

// Stand-in for Glide's entry point (Glide.with).
public class b_2 {
    public static o_2 e(android.content.Context context) {
        return new o_2(context);
    }
}
