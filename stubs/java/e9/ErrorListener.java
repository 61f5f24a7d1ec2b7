package e9;

// Stand-in for a media3 error event.
public interface ErrorListener {
    void onError(Object listener);
}
