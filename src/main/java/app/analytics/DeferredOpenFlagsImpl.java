/*
 * Holds the deferred-first-open boolean flag, default true, under the measurement package flag
 * URI.
 */
package app.analytics;

public final class DeferredOpenFlagsImpl implements DeferredOpenFlags {
    public static final FlagDefinition deferredFirstOpenFlag = new FlagBuilder(null, MeasurementUris.buildUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null).createBoolean("measurement.service.deferred_first_open", true);
}
