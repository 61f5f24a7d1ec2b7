package l5;

// Stand-in for a media3 error listener.
public interface ErrorHandler {
    void handleError(Exception error);
}
