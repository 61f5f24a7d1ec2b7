package app.api;

import app.connection.ConnectionCallbacks;

// The client's connection callbacks under the name the API layer uses.
public interface ApiConnectionCallbacks extends ConnectionCallbacks {
}
