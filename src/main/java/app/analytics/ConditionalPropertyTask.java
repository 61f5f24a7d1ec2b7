/*
 * Task run on the manager's executor that selects a MeasurementService call by operation code.
 * Code 0 fetches conditional user properties into a BundleReceiver, and code 1 clears a
 * conditional user property using a Bundle. Any other code, such as the 2 set by the Activity
 * constructor, sets the current screen. On cancel, operation 0 hands its receiver a null bundle.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import v4.Preconditions;
import wrapper.ObjectWrapper;

public final class ConditionalPropertyTask extends AnalyticsTask {
    public final String origin;
    public final String name;
    public final int operation;
    /**
     * BundleReceiver for 0, Bundle for 1, Activity otherwise; a mismatched pairing fails with
     * ClassCastException in perform.
     */
    public final Object target;
    public final AnalyticsManager manager;

    public ConditionalPropertyTask(AnalyticsManager manager, String origin, String name, Object target, int operation) {
        super(manager, true);
        this.operation = operation;
        this.origin = origin;
        this.name = name;
        this.target = target;
        this.manager = manager;
    }

    public ConditionalPropertyTask(AnalyticsManager manager, Activity activity, String origin, String name) {
        super(manager, true);
        this.operation = 2;
        this.target = activity;
        this.origin = origin;
        this.name = name;
        this.manager = manager;
    }

    @Override
    public final void perform() {
        // The service is read when the task runs, not when it is built.
        MeasurementService service = this.manager.service;
        Preconditions.checkNotNull(service);
        Activity activity;

        switch(operation) {
            case 0:
                service.getConditionalUserProperties(this.origin, this.name,
                        (BundleReceiver)this.target);
                break;
            case 1:
                service.clearConditionalUserProperty(this.origin, this.name,
                        (Bundle)this.target);
                break;
            default:
                activity = (Activity)this.target;
                service.setCurrentScreen(new ObjectWrapper(activity), this.origin, this.name, this.timestamp);
        }

    }

    @Override
    public final void onCancel() {
        // Only operation 0 has a caller blocked on a receiver, so only it is answered with null.
        switch(this.operation) {
            case 0:
                ((BundleReceiver)this.target)
                        .onBundle((Bundle)null);
                break;
            default:
                return;
        }
    }
}
