/*
 * Holds the ad user data consent status with the source that set it and its text form
 * "source;state". Records come from a Boolean, from a Bundle's "granted" or "denied" text, or are
 * parsed back from stored text, and every path ends in the EnumMap constructor.
 */
package app.analytics.runner;

import android.os.Bundle;

import java.util.EnumMap;

// Ad user data (DMA) consent with its source; serialized as "source;state".
public final class ConsentRecord {
    public final ConsentStatus adUserData;
    public final int source;
    public final String serialized;

    public ConsentRecord(EnumMap enumMap, int source, Boolean dmaRegion, String policy) {
        // A missing map or key leaves the status UNINITIALIZED.
        ConsentStatus status = enumMap == null ? null : (ConsentStatus) enumMap.get(ConsentType.AD_USER_DATA);
        adUserData = status == null ? ConsentStatus.UNINITIALIZED : status;
        this.source = source;
        // Example: source 30 with GRANTED gives "30;1", and UNINITIALIZED gives "30;-".
        serialized = source + ";" + (adUserData == ConsentStatus.GRANTED ? '1' : adUserData == ConsentStatus.DENIED ? '0' : '-');
    }

    public ConsentRecord(Boolean adUserData, int source) {
        this(map(adUserData), source, null, null);
    }

    private static EnumMap<ConsentType, ConsentStatus> map(Boolean adUserData) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, status(adUserData));
        return map;
    }

    static ConsentStatus status(Boolean value) {
        return value == null ? ConsentStatus.UNINITIALIZED : value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    static Boolean fromText(String text) {
        return "granted".equals(text) ? Boolean.TRUE : "denied".equals(text) ? Boolean.FALSE : null;
    }

    static Boolean fromChar(String text, int index) {
        // A null text or an index past the end reads as '-', which gives null.
        char c = text != null && text.length() > index ? text.charAt(index) : '-';
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    public static ConsentRecord parse(String text) {
        if (text == null || text.indexOf(';') < 0) {
            // Without a separator, the result is an uninitialized record at source 100.
            return new ConsentRecord((Boolean) null, 100);
        }
        int split = text.indexOf(';');
        // Example: "30;0" splits at 2, reads '0' at index 3 as false and source 30; a non-numeric
        // prefix makes parseInt throw NumberFormatException.
        return new ConsentRecord(fromChar(text, split + 1), Integer.parseInt(text.substring(0, split)));
    }

    public static ConsentRecord fromBundle(int source, Bundle bundle) {
        return new ConsentRecord(fromText(bundle.getString("ad_user_data")), source);
    }

    public static Boolean personalizationFromBundle(Bundle bundle) {
        return fromText(bundle.getString("ad_personalization"));
    }

    public boolean isSet() {
        return adUserData != ConsentStatus.UNINITIALIZED;
    }
}
