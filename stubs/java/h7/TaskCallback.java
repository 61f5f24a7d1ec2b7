package h7;

// Stand-in for media3's display listener.
public interface TaskCallback {
    void updateRefreshRate(android.view.Display display);
}
