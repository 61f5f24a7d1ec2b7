/*
 * Finishes a connection once a service binder has arrived. attempt checks that the binder's
 * interface descriptor matches the client's, builds the service interface, moves the client to
 * state 4 and reports onConnected. deliverResult hands a failed status to the client's failed
 * listener if one is set.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.common.ConnectionStatus;

public final class AuthenticatedConnectTask extends ConnectionTask {
	public final IBinder binder;
	public final ServiceClient client;

	public AuthenticatedConnectTask(ServiceClient client, int statusCode, IBinder binder, Bundle bundle) {
		super(client, statusCode, bundle);
		this.client = client;
		this.binder = binder;
	}

	@Override
	public final void deliverResult(ConnectionStatus connectionResult) {
		ConnectionFailedListener connectionFailedListener = client.failedListener;
		if (connectionFailedListener != null) {
			connectionFailedListener.onConnectionFailed(connectionResult);
		}
		System.currentTimeMillis();
	}

	@Override
	public final boolean attempt() {
		IInterface service;
		IBinder iBinder = binder;
		try {
			v4.Preconditions.checkNotNull(iBinder);
			String interfaceDescriptor = iBinder.getInterfaceDescriptor();
			// A descriptor mismatch falls through to return false and leaves the client state
			// untouched.
			if (!client.getServiceDescriptor().equals(interfaceDescriptor)) {
				client.getServiceDescriptor();
			} else if ((service = client.createServiceInterface(iBinder)) != null && (ServiceClient.switchState(client, 2, 4, service) || ServiceClient.switchState(client, 3, 4, service))) {
				client.lastResult = null;
				ConnectionCallbacks connectionCallbacks = client.connectionCallbacks;
				if (connectionCallbacks != null) {
					connectionCallbacks.onConnected();
				}
				return true;
			}
			return false;
		} catch (RemoteException e) {
			return false;
		}
	}
}
