// Stand-in for an obfuscated helper class the shrinker merged under Glide's name: a saturated cast, theme look-ups, a Handler, and SDK counters that keep no counts.
package com.bumptech.glide;

public final class c_2 {
    public static int D(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    public static android.util.TypedValue z(android.content.Context context, int attr) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
    }

    public static boolean A(android.content.Context context, int attr, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    public static android.os.Handler o(android.os.Looper looper) {
        return new android.os.Handler(looper);
    }

    public static int G(android.database.sqlite.SQLiteDatabase db, int counter) {
        return 0;
    }

    public static long L(android.database.sqlite.SQLiteDatabase db) {
        return 0;
    }

    public static java.util.ArrayList S(android.database.sqlite.SQLiteDatabase db) {
        return new java.util.ArrayList();
    }

    public static void g0(android.database.sqlite.SQLiteDatabase db, String counter) {
    }
}
