package app.analytics;

import android.net.Uri;

public final class ConsentFlags implements ConsentFlagSet {
    public final static FlagDefinition aiidResetFix;
    public final static FlagDefinition adIdConsentFix;
    public final static FlagDefinition appStartFix;

    static {
        Uri uri = MeasurementUris.buildUri("com.google.android.gms.measurement");
        FlagBuilder b = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        // This definition's result is not stored. The three fields take the next three keys in
        // order, and all default to true.
        b.createBoolean("measurement.client.ad_id_consent_fix", true);
        adIdConsentFix = b.createBoolean("measurement.service.consent.aiid_reset_fix", true);
        aiidResetFix = b.createBoolean("measurement.service.consent.app_start_fix", true);
        appStartFix = b.createBoolean("measurement.service.consent.pfo_on_fx", true);
    }
}
