/*
 * Receives bind results for one request id of a client. On connect it stores a broker proxy in the
 * client under the client's lock, then posts message 7 carrying a NoBinderConnectTask with status
 * 0. A null binder goes to onNullBinding instead. On disconnect it clears the broker under the
 * same lock and posts message 6 with the request id.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {
	public final ServiceClient client;
	public final int requestId;

	public ServiceConnectionHandler(ServiceClient client, int requestId) {
		this.client = client;
		this.requestId = requestId;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder binder) {
		ServiceClient client = this.client;
		if (binder == null) {
			ServiceClient.onNullBinding(client);
		} else {
			synchronized (client.lock) {
				IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
				// A local object that is already a ServiceBrokerProxy is reused as it is. Anything
				// else, null included, gets a new proxy wrapping the binder.
				client.serviceBroker = (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(binder) : (ServiceBrokerProxy) queryLocalInterface;
			}
			int i = this.requestId;
			client.getClass();
			NoBinderConnectTask noBinderConnectTask = new NoBinderConnectTask(client, 0);
			Handler handler = client.handler;
			handler.sendMessage(handler.obtainMessage(7, i, -1, noBinderConnectTask));
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		ServiceClient client;
		synchronized (this.client.lock) {
			client = this.client;
			client.serviceBroker = null;
		}
		int i = this.requestId;
		Handler handler = client.handler;
		handler.sendMessage(handler.obtainMessage(6, i, 1));
	}
}
