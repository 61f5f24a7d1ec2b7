/*
 * A query task that needs a connected service. Any kind other than 3 asks for the maximum user
 * properties. When the task is cancelled, because the manager is disabled or perform threw, the
 * receiver gets a null bundle, so a waiting caller still hears back.
 */
package app.analytics;

import v4.Preconditions;

// Asks the service a question, answered into receiver: kind 0 the maximum number of user properties of origin, kind 3 a new event id.
public final class NamedQueryTask extends AnalyticsTask {
    public final AnalyticsManager manager;
    public final String origin;
    public final BundleReceiver receiver;
    public final int kind;

    public NamedQueryTask(AnalyticsManager manager, String origin, BundleReceiver receiver, int kind) {
        super(manager, true);
        this.manager = manager;
        this.origin = origin;
        this.receiver = receiver;
        this.kind = kind;
    }

    public NamedQueryTask(AnalyticsManager manager, BundleReceiver receiver, int kind) {
        // Used for queries with no origin, such as the event id of kind 3.
        this(manager, null, receiver, kind);
    }

    @Override
    public final void perform() {
        MeasurementService service = manager.service;
        Preconditions.checkNotNull(service);
        if (kind == 3) {
            service.generateEventId(receiver);
        } else {
            service.getMaxUserProperties(origin, receiver);
        }
    }

    @Override
    public final void onCancel() {
        // A null bundle stands for "no answer" to the receiver.
        receiver.onBundle(null);
    }
}
