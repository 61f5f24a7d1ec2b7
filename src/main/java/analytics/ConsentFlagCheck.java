/*
 * Reading DMA_CONSENT forces MeasurementFlags to initialise; getClass just consumes the value.
 */
package analytics;

import app.analytics.runner.MeasurementFlags;

// Loads the flag before it is read.
public final class ConsentFlagCheck {
    public static void load() {
        MeasurementFlags.DMA_CONSENT.getClass();
    }
}
