// Stand-in for Glide's obfuscated text helper.
package com.bumptech.glide;

public final class TextUtil {
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
