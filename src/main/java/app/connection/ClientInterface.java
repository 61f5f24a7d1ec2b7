package app.connection;

// A client-side service interface.
public interface ClientInterface {
}
