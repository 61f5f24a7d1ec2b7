// Stand-in for an obfuscated helper class the shrinker merged under Glide's name: view look-up and small SDK checks.
package com.bumptech.glide;

import android.view.View;

public final class d_2 {
    public static View f(View root, int id) {
        return root.findViewById(id);
    }

    public static java.util.ArrayList D(java.util.List list) {
        return new java.util.ArrayList(list);
    }

    public static boolean E(int algorithm) {
        return true;
    }
}
