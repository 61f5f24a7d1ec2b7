package p0;

// Stand-in for androidx.core's ContentInfoCompat.Builder (compat form); hands on to it.
public class CompatContentBuilder implements ContentBuilder {
    public final androidx.core.view.ContentInfoCompat.Builder builder;

    public CompatContentBuilder(android.content.ClipData clip, int source) {
        builder = new androidx.core.view.ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(android.net.Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(android.os.Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return builder.build();
    }
}
