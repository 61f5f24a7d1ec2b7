package drm;

// Stand-in for media3's ErrorStateDrmSession.
public class FailedSession implements DrmSession {
    public FailedSession(DrmSessionException error) {
    }
}
