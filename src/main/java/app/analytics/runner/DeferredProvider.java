/*
 * Initializable component whose only state is a CounterTask with the same owner, used to schedule
 * the later service connection.
 */
package app.analytics.runner;

// Connects to the service once startup is through, by its timer.
public final class DeferredProvider extends InitializableComponent {
    public final CounterTask timer;

    public DeferredProvider(AppMeasurementImpl owner) {
        super(owner);
        timer = new CounterTask(owner);
    }

    @Override
    public boolean onInit() {
        return false;
    }
}
