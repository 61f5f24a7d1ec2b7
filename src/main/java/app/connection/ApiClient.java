package app.connection;

// A client that remote calls are made through.
public interface ApiClient {
}
