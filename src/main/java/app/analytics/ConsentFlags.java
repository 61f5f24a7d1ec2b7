package app.analytics;

import android.net.Uri;

public final class ConsentFlags implements ConsentFlagSet {
    public final static FlagDefinition aiidResetFix;
    public final static FlagDefinition adIdConsentFix;
    public final static FlagDefinition appStartFix;

    static {
        Uri uri = MeasurementUris.buildUri("com.google.android.gms.measurement");
        FlagBuilder b = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        // Each field takes the key of its own name, and all default to true. The last
        // definition's result is not stored.
        adIdConsentFix = b.createBoolean("measurement.client.ad_id_consent_fix", true);
        aiidResetFix = b.createBoolean("measurement.service.consent.aiid_reset_fix", true);
        appStartFix = b.createBoolean("measurement.service.consent.app_start_fix", true);
        b.createBoolean("measurement.service.consent.pfo_on_fx", true);
    }
}
