/*
 * An immutable pair of a URI and a flag saying whether changes beneath it also count.
 */
package work;

import android.net.Uri;

// A content URI whose change triggers work, optionally with its descendants.
public final class UriTrigger {
    public final boolean descendants;
    public final Uri uri;

    public UriTrigger(boolean descendants, Uri uri) {
        this.descendants = descendants;
        this.uri = uri;
    }
}
