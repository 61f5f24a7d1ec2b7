/*
 * The fixed content URI of the configuration provider, parsed once when the class loads.
 */
package app.analytics;

import android.net.Uri;

// The flag configuration provider's base URI.
public final class MeasurementAuthority {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gms.phenotype");
}
