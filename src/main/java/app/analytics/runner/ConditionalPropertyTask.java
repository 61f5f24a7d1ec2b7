/*
 * Asks the remote service for the conditional properties of an app and a name, stores the list in
 * a shared AtomicReference and wakes a thread waiting on that reference.
 */
package app.analytics.runner;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Fetches conditional properties from the remote service into a reference, then wakes its waiter.
public final class ConditionalPropertyTask implements Runnable {
    public final ServiceConnector connector;
    public final AtomicReference result;
    public final String appId;
    public final String name;
    public final FetchRequest request;

    public ConditionalPropertyTask(ServiceConnector connector, AtomicReference result, String appId, String name, FetchRequest request) {
        this.connector = connector;
        this.result = result;
        this.appId = appId;
        this.name = name;
        this.request = request;
    }

    @Override
    public void run() {
        // notify needs the reference's monitor; a waiter must call wait on the same object inside
        // its own synchronized block.
        synchronized (result) {
            try {
                result.set(connector.service.getConditionalProperties(appId, name, request));
                connector.markActive();
            } catch (RemoteException e) {
                // A failed remote call leaves an empty list, so the waiter gets a result either
                // way.
                result.set(new ArrayList<>());
                connector.getLogger().error.logValue(e, "Failed to get conditional properties");
            } finally {
                // Runs on every exit, and notify wakes only one waiting thread.
                result.notify();
            }
        }
    }
}
