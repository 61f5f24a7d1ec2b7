package loader;

// Stand-in for Glide's GlideUrl.
public class GlideUrl {
}
