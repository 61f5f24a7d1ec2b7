package connection;

// Stand-in for okhttp's internal RealConnection.
public class RealConnection {
    public Object http2Connection;
    public final java.util.List allocations = new java.util.ArrayList();

    /**
     * Always false here, unlike okhttp, which checks whether this connection can carry a new
     * exchange for the address.
     */
    public boolean isEligible(okhttp3.Address address, okhttp3.Route route) {
        return false;
    }
}
