/*
 * Holds the client session-id boolean flag, default true, built from the measurement package flag
 * URI with the same builder settings as the other flag holders.
 */
package app.analytics;

public final class SessionIdFlagsImpl implements SessionIdFlags {

    public static final FlagDefinition sessionIdFlag = new FlagBuilder(
            null,
            MeasurementUris.buildUri("com.google.android.gms.measurement"),
            "",
            "",
            true,
            false,
            true,
            false,
            null
    ).createBoolean("measurement.sessionid.enable_client_session_id", true);
}
