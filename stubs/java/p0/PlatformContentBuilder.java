package p0;

// Stand-in for androidx.core's ContentInfoCompat.Builder (platform form); hands on to it.
public class PlatformContentBuilder extends CompatContentBuilder {
    public PlatformContentBuilder(android.content.ClipData clip, int source) {
        super(clip, source);
    }
}
