/*
 * Builds a user agent from the http.agent system property, falling back to an empty base when that
 * property is unset.
 */
package app.media;

import android.content.Context;

// The ads SDK's utilities.
public final class AdUtilities {
    // The user agent the ads requests send: the platform's, tagged with the given SDK version.
    public String resolve(Context context, String version) {
        return System.getProperty("http.agent", "") + " (Mobile; " + version + ")";
    }
}
