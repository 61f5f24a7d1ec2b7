/*
 * Flag whose cast returns a Long unchanged and parses a numeric String, so "42" gives 42L.
 * Anything else, including "4x", yields null.
 */
package app.analytics;

public final class LongFlagValue extends FlagDefinition {

    public LongFlagValue(FlagBuilder flagBuilder, String str, Long l) {
        super(flagBuilder, str, l);
    }

    @Override
    public final Object cast(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String str = this.builder.prefix;
        if (str != null) {
            str.isEmpty();
        }
        String.valueOf(obj);
        // not a usable long value
        return null;
    }
}
