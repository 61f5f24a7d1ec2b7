/*
 * Task that passes its bundle and the task timestamp to the manager's MeasurementService when it
 * runs. Operation 0 sets a conditional user property, and any other code sets consent. The service
 * is read and checked at run time, so only the bundle and the code are fixed when the task is
 * built.
 */
package app.analytics;

import android.os.Bundle;

import v4.Preconditions;

public final class SetPropertyTask extends AnalyticsTask {
    public final int operation;
    public final Bundle bundle;
    public final AnalyticsManager manager;

    public SetPropertyTask(AnalyticsManager manager, Bundle bundle, int operation) {
        super(manager, true);
        this.operation = operation;
        this.bundle = bundle;
        this.manager = manager;
    }

    @Override
    public final void perform() {
        switch (this.operation) {
            case 0:
                MeasurementService service = this.manager.service;
                Preconditions.checkNotNull(service);
                service.setConditionalUserProperty(this.bundle, this.timestamp);
                return;
            default:
                service = this.manager.service;
                Preconditions.checkNotNull(service);
                service.setConsent(this.bundle, this.timestamp);
                return;
        }
    }
}
