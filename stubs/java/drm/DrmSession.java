package drm;

// Stand-in for media3's DrmSession.
public interface DrmSession {
}
