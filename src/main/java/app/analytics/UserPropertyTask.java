/*
 * Task with two modes chosen by its constructor. Operation 0 sets a user property and always
 * passes flag true. Operation 1 asks the service for user properties and delivers them to a
 * BundleReceiver kept in the value field, passing the caller's flag. The service is read and
 * checked when the task runs. On cancel, only operation 1 answers its receiver with null, which
 * lets a blocked caller such as AnalyticsManager.getUserProperties return an empty map.
 */
package app.analytics;

import v4.Preconditions;
import wrapper.ObjectWrapper;

public final class UserPropertyTask extends AnalyticsTask {
    public final String name;
    public final String origin;
    public final boolean flag;
    public final int operation;
    /**
     * Holds the property value for operation 0 and the BundleReceiver for operation 1.
     */
    public final Object value;
    public final AnalyticsManager manager;

    public UserPropertyTask(AnalyticsManager manager, String name, String origin, Object value) {
        super(manager, true);
        this.operation = 0;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.flag = true;
        this.manager = manager;
    }

    public UserPropertyTask(AnalyticsManager manager, String name, String origin, boolean flag, BundleReceiver receiver) {
        super(manager, true);
        this.operation = 1;
        this.name = name;
        this.origin = origin;
        this.flag = flag;
        this.value = receiver;
        this.manager = manager;
    }

    @Override
    public final void perform() {
        switch(operation) {
            case 0:
                MeasurementService service = this.manager.service;
                Preconditions.checkNotNull(service);
                String name = this.name;
                String origin = this.origin;
                Object value = this.value;
                // The value is wrapped in ObjectWrapper before it is passed to the service.
                service.setUserProperty(name, origin, new ObjectWrapper(value), this.flag, this.timestamp);
                break;
            default:
                service = this.manager.service;
                Preconditions.checkNotNull(service);
                service.getUserProperties(this.name, this.origin, this.flag, (BundleReceiver) this.value);
        }

    }

    @Override
    public final void onCancel() {
        switch(operation) {
            case 1:
                ((BundleReceiver)this.value)
                        .onBundle(null);
                break;
            default:
                return;
        }
    }
}
