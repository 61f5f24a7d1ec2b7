/*
 * A component whose onInit returns false and whose register() only calls the inherited
 * initialize(), so registering is its one initialization step.
 */
package app.analytics.runner;

// The runtime's binder side; registering counts it as initialized.
public final class ServiceBinder extends InitializableComponent {
    public ServiceBinder(AppMeasurementImpl owner) {
        super(owner);
    }

    @Override
    public boolean onInit() {
        return false;
    }

    public void register() {
        initialize();
    }
}
