/*
 * Writes one boolean under a fixed key in the measurement preferences; apply updates memory at
 * once and writes to disk in the background.
 */
package app.analytics.runner;

// A boolean preference in the measurement preferences.
public final class BooleanPref {
    public final PreferenceStore store;
    public final String key;

    public BooleanPref(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public void set(boolean value) {
        store.getPreferences().edit().putBoolean(key, value).apply();
    }
}
