/*
 * Runs one of two conditional-property jobs, chosen by kind, which each constructor fixes. With
 * kind 0, built from a ServiceConnector, it asks the connected remote service for conditional
 * properties for an app id and event name, and hands a list, possibly empty, to a BundleCallback.
 * With kind 1, built from an AppComponent, it only builds a fetch request on the connector and
 * schedules a ConditionalPropertyTask carrying an AtomicReference and a string value. The callback
 * and result fields are typed Object because what they hold changes with kind.
 */
package app.analytics.runner;

import android.os.RemoteException;

import app.analytics.BundleCallback;
import v4.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object result;
    public final String appId;
    public final String eventName;
    public final InitializableComponent owner;

    /**
     * Kind 1: result holds the AtomicReference, callback holds the string value, and appId stays
     * null.
     */
    public ConditionalPropertiesTask(AppComponent component, AtomicReference reference, String eventName, String callbackValue) {
        kind = 1;
        result = reference;
        appId = null;
        this.eventName = eventName;
        this.callback = callbackValue;
        owner = component;
    }

    public ConditionalPropertiesTask(ServiceConnector connector, String appId, String eventName, FetchRequest request, BundleCallback callback) {
        kind = 0;
        this.appId = appId;
        this.eventName = eventName;
        result = request;
        this.callback = callback;
        owner = connector;
    }

    @Override
    public final void run() {
        Object callback = this.callback;
        Object data = this.result;

        switch (kind) {
            case 0: {
                String appId = this.appId;
                String eventName = this.eventName;
                // Starts empty so that the finally block delivers an empty list when the service
                // is missing, the request check throws or the remote call fails.
                ArrayList list = new ArrayList<>();
                ServiceConnector connector = (ServiceConnector) owner;
                try {
                    RemoteMeasurementService service = connector.service;
                    if (service == null) {
                        connector.getLogger().error.logWithArgs(appId, eventName, "Failed to get conditional properties; not connected to service");
                        // Returning here still runs the finally block, so the callback gets the
                        // empty list.
                        return;
                    }

                    Preconditions.checkNotNull((FetchRequest) data);
                    list = ServiceRegistry.toBundles(service.getConditionalProperties(appId, eventName, (FetchRequest) data));
                    // The connector is marked active only after the remote call returns without
                    // throwing.
                    connector.markActive();
                } catch (RemoteException remoteError) {
                    connector.getLogger().error.logFormatted("Failed to get conditional properties; remote exception", appId, eventName, remoteError);
                    return;
                } finally {
                    connector.getDeliveryHelper().deliverBundles((BundleCallback) callback, list);
                }
                return;
            }

            // Only kind 1 reaches here. It must run on the worker thread with an initialized
            // connector, and checkInitialized throws otherwise, so nothing is scheduled.
            default: {
                ServiceConnector connector = ((AppComponent) owner).owner.getServiceConnector();
                AtomicReference reference = (AtomicReference) data;
                String eventName = this.eventName;
                String callbackValue = (String) callback;
                connector.checkWorkerThread();
                connector.checkInitialized();
                FetchRequest request = connector.createRequest(false);
                connector.schedule(new ConditionalPropertyTask(connector, reference, eventName, callbackValue, request));
                return;
            }
        }

    }
}
