package drm;

// Stand-in for media3's DrmSessionException.
public class DrmSessionException extends Exception {
    /**
     * The error code is dropped here, unlike media3, which keeps it in the exception's errorCode
     * field.
     */
    public DrmSessionException(int errorCode, Exception cause) {
        super(cause);
    }
}
