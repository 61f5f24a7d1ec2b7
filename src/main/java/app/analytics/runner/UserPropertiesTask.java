/*
 * Worker-side half of a blocking fetch. run stores the service's code-21 reply in result and
 * notifies under result's monitor, so a thread waiting on that reference wakes once a value is
 * set.
 */
package app.analytics.runner;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Fetches the user properties from the remote service into a reference, then wakes its waiter.
public final class UserPropertiesTask implements Runnable {
    public final ServiceConnector connector;
    public final AtomicReference result;
    public final FetchRequest request;
    public final Bundle bundle;

    public UserPropertiesTask(ServiceConnector connector, AtomicReference result, FetchRequest request, Bundle bundle, int kind) {
        this.connector = connector;
        this.result = result;
        this.request = request;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                result.set(connector.service.send(21, request, bundle));
                connector.markActive();
            } catch (RemoteException e) {
                // On failure an empty list is stored, so the waiting thread still receives a
                // non-null value.
                result.set(new ArrayList<>());
                connector.getLogger().error.logValue(e, "Failed to get user properties");
            } finally {
                // notify sits in finally inside the synchronized block, where Object.notify
                // requires the monitor, so the waiter is woken on every exit path.
                result.notify();
            }
        }
    }
}
