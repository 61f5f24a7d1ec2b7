/*
 * Only the prefix is kept from the constructor arguments. Each create call prepends it to the
 * name, so an empty prefix leaves measurement.id.service.provider unchanged.
 */
package app.analytics;

import android.net.Uri;

// Creates the flags of one configuration package, their names under prefix.
public final class FlagBuilder {
    public final String prefix;

    public FlagBuilder(Object source, Uri uri, String prefix, String suffix, boolean a, boolean b, boolean c, boolean d, Object e) {
        this.prefix = prefix;
    }

    public final FlagDefinition createBoolean(String name, boolean defaultValue) {
        return new FlagDefinition(this, prefix + name, defaultValue);
    }

    public final LongFlagValue createLong(String name, long defaultValue) {
        return new LongFlagValue(this, prefix + name, defaultValue);
    }
}
