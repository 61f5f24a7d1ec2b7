/*
 * Thin helpers over Bundle getters, with non-null fallbacks for strings and nested bundles.
 */
package app.util;

import android.os.Bundle;

// Bundle reads with a default.
public final class BundleUtils {
    /**
     * defaultValue is returned both when the key is missing and when the key maps to null.
     */
    public static String getString(Bundle bundle, String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }

    // An absent key gives "".
    public static String getString(Bundle bundle, String key) {
        return bundle.getString(key, "");
    }

    // Never null: a missing or non-Bundle value gives an empty Bundle.
    public static Bundle getBundle(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        // The fallback is a new Bundle each time, so writes to it are not kept in the parent.
        return value != null ? value : new Bundle();
    }
}
