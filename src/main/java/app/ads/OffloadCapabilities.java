/*
 * Copies three offload flags from an OffloadSupport and checks them as a set: offload counts as
 * supported only when the primary format flag is true together with at least one secondary flag,
 * and conversion to ln1 rejects any secondary flag set without the primary one.
 */
package app.ads;

import com.google.android.gms.internal.ads.ln1;

import r7.OffloadSupport;

public final class OffloadCapabilities {
    public boolean primaryFormatSupported;
    public boolean secondaryAttrB;
    public boolean secondaryAttrC;

    public OffloadCapabilities(OffloadSupport support) {
        primaryFormatSupported = support.primaryFormatSupported;
        secondaryAttrB = support.secondaryAttrB;
        secondaryAttrC = support.secondaryAttrC;
    }

    public final boolean isOffloadSupported() {
        return (secondaryAttrC || secondaryAttrB) && primaryFormatSupported;
    }

    public final ln1 toOffloadSettings() {
        if (!primaryFormatSupported && (secondaryAttrB || secondaryAttrC)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new ln1(this);
    }
}
