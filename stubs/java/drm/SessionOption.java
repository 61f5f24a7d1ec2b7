package drm;

// Stand-in for media3's DrmSessionReference.
public class SessionOption {
    public static final SessionOption DEFAULT = new SessionOption();
}
