/*
 * Declares one boolean flag, "measurement.client.flag_group", default false, built once in a
 * static field under the measurement package's URI.
 */
package support;

import app.analytics.FlagBuilder;
import app.analytics.FlagDefinition;
import app.analytics.FlagGroup;
import app.analytics.MeasurementUris;

// The flag class behind FlagGroupSupplier.
public final class FlagGroupValue implements FlagGroup {
    public static final FlagDefinition flagValue = new FlagBuilder(null, MeasurementUris.buildUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null).createBoolean("measurement.client.flag_group", false);
}
