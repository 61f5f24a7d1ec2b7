package workmanager;

import android.util.Log;

// The ads SDK's log.
public final class AdLogger {
    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
