package status;

// Stand-in for an SDK no-argument status callback.
public interface StatusCallback {
    void onVoidCallback();

    void onStop();
}
