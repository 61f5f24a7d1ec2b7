/*
 * Registers three boolean flags and one long flag against the measurement content URI when the
 * class loads; only the campaign deep-link referrer flag, which defaults to false, is kept, in
 * flags.
 */
package app.analytics;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
    public final static FlagDefinition flags;

    static {
        Uri uri = MeasurementUris.buildUri("com.google.android.gms.measurement");
        FlagBuilder b = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        b.createBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        b.createBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        flags = b.createBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        b.createLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }
}
