package drm;

// Stand-in for media3's DrmSessionEventListener.EventDispatcher.
public class DrmEventDispatcher {
}
