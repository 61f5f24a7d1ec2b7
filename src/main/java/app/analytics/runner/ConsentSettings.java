/*
 * Holds ad storage and analytics storage consent with its source and a two-character text form,
 * one character per type in that order. Settings come from Booleans, from a Bundle's text values
 * or from stored text. canOverride decides whether new settings may replace the stored ones.
 */
package app.analytics.runner;

import android.os.Bundle;

import java.util.EnumMap;

// Ad and analytics storage consent with the source that set it (a lower source takes precedence).
public final class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;
    public final String serialized;

    public ConsentSettings(EnumMap enumMap, int source) {
        // The given map is kept as is, and serialized is computed once here, so later map changes
        // do not reach it.
        statuses = enumMap;
        this.source = source;
        StringBuilder text = new StringBuilder();
        for (ConsentType type : new ConsentType[]{ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE}) {
            ConsentStatus status = statuses.get(type);
            // Example: ad GRANTED and analytics missing gives "1-".
            text.append(status == ConsentStatus.GRANTED ? '1' : status == ConsentStatus.DENIED ? '0' : '-');
        }
        serialized = text.toString();
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(map(adStorage, analyticsStorage), source);
    }

    private static EnumMap<ConsentType, ConsentStatus> map(Boolean adStorage, Boolean analyticsStorage) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_STORAGE, ConsentRecord.status(adStorage));
        map.put(ConsentType.ANALYTICS_STORAGE, ConsentRecord.status(analyticsStorage));
        return map;
    }

    public static ConsentSettings parse(String text, int source) {
        return new ConsentSettings(ConsentRecord.fromChar(text, 0), ConsentRecord.fromChar(text, 1), source);
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(ConsentRecord.fromText(bundle.getString("ad_storage")), ConsentRecord.fromText(bundle.getString("analytics_storage")), source);
    }

    public static boolean canOverride(int source, int storedSource) {
        // Equal sources may override; stored 100 accepts 100 or lower.
        return source <= storedSource;
    }

    public boolean isSet() {
        // False only for "--".
        return serialized.replace("-", "").length() > 0;
    }

    public boolean isGranted(ConsentType type) {
        // Anything but DENIED counts as granted, including UNINITIALIZED and a type absent from
        // the map.
        return statuses.get(type) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }
}
