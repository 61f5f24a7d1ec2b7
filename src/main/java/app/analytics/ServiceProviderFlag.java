/*
 * A long flag built once at class load with an empty prefix and default 0, so get with no override
 * returns 0.
 */
package app.analytics;

// The long flag read by AdUtils.getValue.
public final class ServiceProviderFlag implements ServiceValue {
    public static final FlagDefinition provider = new FlagBuilder(null, MeasurementUris.buildUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null).createLong("measurement.id.service.provider", 0L);
}
