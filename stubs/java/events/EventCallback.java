package events;

// Stand-in for an ads SDK event callback.
public interface EventCallback {
    void start();
}
