/*
 * Receives notice that a connection is up, or suspended with an int code.
 */
package app.connection;

public interface ConnectionCallbacks {
	void onConnectionSuspended(int i);

	void onConnected();
}
