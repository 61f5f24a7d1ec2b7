/*
 * Accessors for a committed content item; getInfo returns the underlying platform object untyped.
 */
package app.input.commit;

// Committed keyboard content: the InputContentInfo and its parts.
public interface ContentInfo {
    Object getInfo();

    android.net.Uri getContentUri();

    void requestPermission();

    android.content.ClipDescription getDescription();

    android.net.Uri getLinkUri();
}
