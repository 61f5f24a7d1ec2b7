package http;

// Stand-in for okhttp's internal ConnectionPool.
public class ConnectionPool {
    public final java.util.ArrayDeque connections = new java.util.ArrayDeque();
}
