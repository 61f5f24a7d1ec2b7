/*
 * A connection step that needs no binder. attempt always reports SUCCESS to the client's result
 * listener and returns true, and deliverResult passes any given status to that same listener.
 */
package app.connection;

import app.common.ConnectionStatus;

public final class NoBinderConnectTask extends ConnectionTask {
	public final ServiceClient client;

	public NoBinderConnectTask(ServiceClient client, int statusCode) {
		super(client, statusCode, null);
		this.client = client;
	}

	@Override
	public final void deliverResult(ConnectionStatus result) {
		ServiceClient client = this.client;
		client.getClass();
		client.resultListener.dispatchResult(result);
		System.currentTimeMillis();
	}

	@Override
	public final boolean attempt() {
		client.resultListener.dispatchResult(ConnectionStatus.SUCCESS);
		return true;
	}
}
