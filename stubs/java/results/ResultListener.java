package results;

// Stand-in for an SDK event listener.
public interface ResultListener {
    void onNoop();

    void onEventMessage(int what, Object value);
}
