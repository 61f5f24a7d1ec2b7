/*
 * Reading CONSENT_STATUS_ENUMS forces MeasurementFlags to initialise; getClass just consumes the
 * value.
 */
package analytics;

import app.analytics.runner.MeasurementFlags;

// Loads the flag before it is read.
public final class FeatureCheck {
    public static void load() {
        MeasurementFlags.CONSENT_STATUS_ENUMS.getClass();
    }
}
