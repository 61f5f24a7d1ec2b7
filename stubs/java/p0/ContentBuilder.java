package p0;

// Stand-in for androidx.core's ContentInfoCompat.Builder.
public interface ContentBuilder {
    void setLinkUri(android.net.Uri uri);

    void setExtras(android.os.Bundle extras);

    androidx.core.view.ContentInfoCompat build();
}
