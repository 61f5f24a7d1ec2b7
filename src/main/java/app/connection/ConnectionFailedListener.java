/*
 * Receives the status of a connection attempt that failed.
 */
package app.connection;

import app.common.ConnectionStatus;

public interface ConnectionFailedListener {
	void onConnectionFailed(ConnectionStatus connectionResult);
}
