package drm;

// Stand-in for media3's UnsupportedDrmException.
public class UnsupportedDrmException extends Exception {
}
