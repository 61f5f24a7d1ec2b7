/*
 * The static initialiser builds both DMA consent flags once, when the class loads. The builder
 * targets the measurement package with an empty prefix, so the names are used as written, and both
 * default to false.
 */
package app.analytics;

// DMA consent default flags.
public final class ConsentFlagFactory implements ConsentFlagValue {
    public static final FlagDefinition dmaConsentDefault;
    public static final FlagDefinition dmaPersonalizationConsentDefault;

    static {
        FlagBuilder b = new FlagBuilder(null, MeasurementUris.buildUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        dmaConsentDefault = b.createBoolean("measurement.dma_consent.default_ad_user_data", false);
        dmaPersonalizationConsentDefault = b.createBoolean("measurement.dma_consent.default_ad_personalization", false);
    }
}
