/*
 * Rebuilds a Bundle of string values from a JSON object stored under one key in the measurement
 * preferences.
 */
package app.analytics.runner;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

// A Bundle of strings kept as JSON in the measurement preferences.
public final class BundlePref {
    public final PreferenceStore store;
    public final String key;

    public BundlePref(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public Bundle get() {
        String json = store.getPreferences().getString(key, null);
        // An absent key gives null, not an empty bundle.
        if (json == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                bundle.putString(name, object.getString(name));
            }
        } catch (JSONException e) {
            // A JSON error is logged and the bundle filled so far is still returned, so a bad
            // value yields a partial or empty bundle rather than null.
            store.getLogger().error.log("Error loading bundle from prefs");
        }
        return bundle;
    }
}
