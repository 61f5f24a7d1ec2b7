package connection;

// Stand-in for okhttp's internal StreamAllocation.
public class StreamAllocation {
    public Object codec;
    public RealConnection connection;

    public RealConnection currentConnection() {
        return connection;
    }

    /**
     * Always null here, unlike okhttp, which may return a socket that the caller must close.
     */
    public java.net.Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        return null;
    }

    public void acquire(RealConnection connection, boolean reportedAcquired) {
        this.connection = connection;
    }
}
