package app.analytics;

import v4.Preconditions;

// Asks the service for a value (kind 3: a new event id).
public final class QueryTask extends AnalyticsTask {
    public final AnalyticsManager manager;
    public final BundleReceiver receiver;
    public final int kind;

    public QueryTask(AnalyticsManager manager, BundleReceiver receiver, int kind) {
        super(manager, true);
        this.manager = manager;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final void perform() {
        MeasurementService service = manager.service;
        Preconditions.checkNotNull(service);
        service.generateEventId(receiver);
    }

    @Override
    public final void onCancel() {
        receiver.onBundle(null);
    }
}
