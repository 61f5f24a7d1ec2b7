/*
 * A synchronized memo of configuration URIs. The first call for a package URI-encodes it into the
 * provider path and caches the Uri; later calls return that same object.
 */
package app.analytics;

import android.net.Uri;

import collection.CacheMap;

// Content URIs of the flag configuration packages, built once per package.
public final class MeasurementUris {
    public static final CacheMap cache = new CacheMap();

    public static synchronized Uri buildUri(String packageName) {
        Uri uri = (Uri) cache.get(packageName);
        if (uri == null) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
            cache.put(packageName, uri);
        }
        return uri;
    }
}
