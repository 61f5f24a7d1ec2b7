/*
 * Single callback receiving the ConnectionStatus a bind attempt ended with.
 */
package app.connection;

import app.common.ConnectionStatus;

// Receives the result of binding to a service.
public interface ResultListener {
    void dispatchResult(ConnectionStatus connectionResult);
}
