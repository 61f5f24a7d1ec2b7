package lifecycle;

// Stand-in for an SDK release handler.
public interface ReleaseHandler {
    void release(Releasable releasable);

    void onReleased(Releasable releasable);
}
