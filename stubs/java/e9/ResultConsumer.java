package e9;

// Stand-in for a media3 ListenerSet event.
public interface ResultConsumer {
    void accept(Object listener);
}
