/*
 * Runnable queued through ServiceConnector.schedule that makes one send on the connected service
 * and marks the connector active on success; a RemoteException is logged and dropped.
 */
package app.analytics.runner;

import android.os.Bundle;
import android.os.RemoteException;

// Sends a bundle to the remote service: kind 2 default event parameters, 3 consent.
public final class ServiceTask implements Runnable {
    public final ServiceConnector connector;
    public final FetchRequest request;
    public final Bundle bundle;
    public final int kind;

    public ServiceTask(ServiceConnector connector, FetchRequest request, Bundle bundle, int kind) {
        this.connector = connector;
        this.request = request;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Kind 2 sends code 42 and every other kind sends 24, so refreshConsent's kind 3 goes
            // out as 24.
            connector.service.send(kind == 2 ? 42 : 24, request, bundle);
            connector.markActive();
        } catch (RemoteException e) {
            connector.getLogger().error.logValue(e, "Failed to send to the service");
        }
    }
}
