/*
 * Immutable connection result holding only an error code; SUCCESS is a shared instance for code 0.
 */
package app.common;

// The outcome of a connection attempt; error code 0 is success.
public final class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus(0);
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}
