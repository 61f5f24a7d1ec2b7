// Stand-in for Glide's obfuscated utility class (Guava-style helpers bundled in it).
package com.bumptech.glide;

public final class c_2 {
    public static int D(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
