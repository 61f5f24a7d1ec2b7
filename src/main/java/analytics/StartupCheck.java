package analytics;

import app.analytics.runner.MeasurementFlags;

// Loads the flag before it is read.
public final class StartupCheck {
    /**
     * Reading TRIGGER_URIS forces MeasurementFlags to initialise; getClass just consumes the
     * value.
     */
    public static void load() {
        MeasurementFlags.TRIGGER_URIS.getClass();
    }
}
