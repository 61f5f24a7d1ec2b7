package drm;

// Stand-in for media3's DrmSessionManager.
public interface DrmSessionProvider {
    int getSourceFlag(media.ServiceInfo format);

    DrmSession createSessionManager(DrmEventDispatcher dispatcher, media.ServiceInfo format);

    SessionOption getDefaultOption(DrmEventDispatcher dispatcher, media.ServiceInfo format);

    void onLooperSet(android.os.Looper looper, threading.ThreadCallback callback);
}
