/*
 * Tells whether measurement is enabled and whether a pending consent value is stored, by reading
 * the runtime's preferences.
 */
package app.analytics.runner;

// Tracks a consent change still to be sent.
public final class ConsentTracker {
    public final AppMeasurementImpl measurement;

    public ConsentTracker(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }

    public boolean isActive() {
        return measurement.isEnabled();
    }

    public boolean isPending() {
        return measurement.preferenceStore.pendingValue.get() != null;
    }
}
