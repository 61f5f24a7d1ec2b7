/*
 * Declares the runtime's flags, all built by one FlagBuilder over a measurement URI, and lists
 * every flag value provider in all. The providers read all so that this class, and with it every
 * flag, is initialized before they read a flag value.
 */
package app.analytics.runner;

import android.net.Uri;

import app.analytics.FlagBuilder;
import app.analytics.FlagDefinition;
import app.analytics.MeasurementUris;

import java.util.Arrays;
import java.util.List;

// The measurement runtime's flags, and all flag value providers.
public final class MeasurementFlags {
    /**
     * Declared before the static block, so it is set first; naming each INSTANCE here also
     * initializes those provider classes.
     */
    public static final List all = Arrays.asList(ConsentDefaultFlagValue.INSTANCE, TrackingFlagValue.INSTANCE, PersonalizationConsentDefaultFlagValue.INSTANCE, GroupFlagValue.INSTANCE);
    public static final FlagDefinition FAST_DEBUG_LOGGING;
    public static final FlagDefinition TRIGGER_URIS;
    public static final FlagDefinition CONSENT_STATUS_ENUMS;
    public static final FlagDefinition DMA_CONSENT;
    public static final FlagDefinition CONSENT_NOTIFY;
    public static final FlagDefinition TCF_DATA;
    public static final FlagDefinition SESSION_ID;
    public static final FlagDefinition stringValueFlag;
    public static final FlagDefinition longValueFlag;
    public static final FlagDefinition intValueFlag;
    public static final FlagDefinition booleanValueFlag;
    public static final FlagDefinition configValueFlag;

    static {
        Uri uri = MeasurementUris.buildUri("com.google.android.gms.measurement");
        // One builder serves every flag below, so its arguments apply to all of them.
        FlagBuilder b = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        FAST_DEBUG_LOGGING = b.createBoolean("measurement.fast_debug_logging", true);
        TRIGGER_URIS = b.createBoolean("measurement.trigger_uris", true);
        CONSENT_STATUS_ENUMS = b.createBoolean("measurement.consent_status_enums", true);
        DMA_CONSENT = b.createBoolean("measurement.dma_consent", true);
        CONSENT_NOTIFY = b.createBoolean("measurement.consent_notify", true);
        TCF_DATA = b.createBoolean("measurement.tcf_data", true);
        SESSION_ID = b.createBoolean("measurement.session_id", true);
        // Built with the FlagDefinition constructor rather than a create method, with default
        // "---".
        stringValueFlag = new FlagDefinition(b, "measurement.test.string_flag", "---");
        longValueFlag = b.createLong("measurement.test.long_flag", -1L);
        // Created with createLong and default -2; configValueFlag below is likewise a long, with
        // default -3.
        intValueFlag = b.createLong("measurement.test.int_flag", -2L);
        booleanValueFlag = b.createBoolean("measurement.test.boolean_flag", false);
        configValueFlag = b.createLong("measurement.test.double_flag", -3L);
    }
}
