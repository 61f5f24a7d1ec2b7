/*
 * Binds one key of the store's SharedPreferences to get and set calls.
 */
package prefs;

import app.analytics.runner.PreferenceStore;

// A string preference in the measurement preferences.
public final class StringPreference {
    public final PreferenceStore store;
    public final String key;

    public StringPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String get() {
        // Null when the key was never set.
        return store.getPreferences().getString(key, null);
    }

    public void set(String value) {
        // apply updates memory at once and writes to disk in the background.
        store.getPreferences().edit().putString(key, value).apply();
    }
}
