/*
 * Sends debug and error messages, and loggability checks, to Android's Log under the one tag
 * "Ads".
 */
package workmanager;

import android.util.Log;

// The ads SDK's log.
public final class AdLogger {
    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
