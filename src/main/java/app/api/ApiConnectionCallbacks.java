package app.api;

// Told when the client's service connection comes up or is suspended.
public interface ApiConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
