package drm;

// Stand-in for media3's ErrorStateDrmSession.
public class FailedSession implements DrmSession {
    public final DrmSessionException error;

    public FailedSession(DrmSessionException error) {
        this.error = error;
    }
}
