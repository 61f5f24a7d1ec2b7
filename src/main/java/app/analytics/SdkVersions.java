/*
 * True on API level 24 and above, read from Build.VERSION.SDK_INT.
 */
package app.analytics;

import android.os.Build;

// Version checks against the device's API level.
public final class SdkVersions {
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
