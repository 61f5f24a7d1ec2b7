/*
 * Runnable that, when run, copies the TCF string into the measurement preferences through its
 * AppComponent.
 */
package app.analytics.runner;

// Re-reads the TCF data on the worker.
public final class PrefChangeListener implements Runnable {
    public final AppComponent component;

    public PrefChangeListener(AppComponent component, AppMeasurementImpl owner, int kind) {
        this.component = component;
    }

    @Override
    public void run() {
        component.readTcfData();
    }
}
