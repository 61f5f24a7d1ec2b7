// Stand-in for the measurement SDK's long preference: one key in the given preferences.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public final class im1 {
    public final Supplier<SharedPreferences> prefs;
    public final String key;

    public im1(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long b() {
        return prefs.get().getLong(key, 0L);
    }

    public void d(long value) {
        prefs.get().edit().putLong(key, value).apply();
    }
}
