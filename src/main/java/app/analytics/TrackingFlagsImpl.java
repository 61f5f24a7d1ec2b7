/*
 * Holds the feature-tracking boolean flag, default true, under the measurement package flag URI.
 */
package app.analytics;

// flag class
public final class TrackingFlagsImpl implements TrackingFlags {

    public static final FlagDefinition featureTrackingFlag = new FlagBuilder(
            null, MeasurementUris.buildUri( "com.google.android.gms.measurement"), "", "", true, false, true, false, null
    ).createBoolean("measurement.gmscore_feature_tracking", true);

}
