/*
 * An immutable pair of an origin string and an extras bundle; the bundle reference is stored as
 * given.
 */
package analytics;

import android.os.Bundle;

// What the app handed over at measurement start.
public final class InstallParams {
    public final String origin;
    public final Bundle extras;

    public InstallParams(String origin, Bundle extras) {
        this.origin = origin;
        this.extras = extras;
    }
}
