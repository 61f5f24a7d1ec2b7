/*
 * Wraps SharedPreferences files reached through the application context; writes go through put,
 * and reads take a file name or use pref_default. It also writes events to logcat and keeps a weak
 * reference to the last attached activity so permission requests can use it.
 */
package logging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.galvator.libs.FrameworkApplication;

import java.lang.ref.WeakReference;

// The app's preferences (SharedPreferences files, "pref_default" by default) and its event log.
public final class AnalyticsLogger {
    public static final String DEFAULT_FILE = "pref_default";
    /**
     * Weak, so the logger does not keep a finished activity alive. It is null until attach runs.
     */
    public static WeakReference<Activity> activityRef;

    private static SharedPreferences prefs(String file) {
        // Looked up on every call, so any file name works without being set up first.
        return FrameworkApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Object value, String file, String key) {
        SharedPreferences.Editor editor = prefs(file).edit();
        // Integer and Boolean keep their types. Anything else, including Long or null, is stored
        // as String.valueOf text, so null becomes "null".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static void setFlag(String key, boolean value) {
        put(value, DEFAULT_FILE, key);
    }

    public static String getString(String file, String key, String def) {
        return prefs(file).getString(key, def);
    }

    /**
     * The default comes before the key in this signature, unlike getBoolean.
     */
    public static int getInt(int def, String key) {
        return prefs(DEFAULT_FILE).getInt(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs(DEFAULT_FILE).getBoolean(key, def);
    }

    public static void logEvent(String name, String value, String screen) {
        Log.i("AnalyticsLogger", name + " [" + value + "] @" + screen);
    }

    public static void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
        logEvent("screen", activity.getClass().getSimpleName(), "activity");
    }

    public static void requestPermissions(int code, String... permissions) {
        // Does nothing before attach, after the activity is collected, or below API 23 where
        // runtime requests do not exist.
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, code);
        }
    }

    public static boolean isAtLeastApi33() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
