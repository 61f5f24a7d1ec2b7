/*
 * Reads and writes settings through AnalyticsLogger's pref_default file and turns them into
 * locale, user and time values. The language is stored as a code, with "vi" as the default.
 */
package locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.galvator.libs.FrameworkApplication;

import java.util.Locale;

import app.media.AppInfo;
import logging.AnalyticsLogger;

// The app's language (pref "bi"), the local user (id "bj", name "aj"), the reminder time ("bo") and small helpers.
public final class LocaleHelper {

    public static Locale getLocale() {
        // The stored code becomes a Locale with no country, so "vi" gives language vi.
        return new Locale(getLanguage());
    }

    public static String getLanguage() {
        return AnalyticsLogger.getString("pref_default", "bi", "vi");
    }

    public static void applyLocale() {
        // Applies to the application context only; open activities keep their resources until
        // recreated.
        applyLocale(FrameworkApplication.getContext(), getLocale());
    }

    public static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        // A copy is changed so the live Configuration is not changed before updateConfiguration
        // applies the new one.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Saves the language first so getLocale reads the new value. It updates both the application
     * and activity resources, then recreates the activity so its views reload strings.
     */
    public static void setLocale(Activity activity, String language) {
        AnalyticsLogger.put(language, "pref_default", "bi");
        applyLocale(activity.getApplicationContext(), getLocale());
        applyLocale(activity, getLocale());
        activity.recreate();
    }

    public static String getUserId() {
        // Empty string when no user id has been stored.
        return AnalyticsLogger.getString("pref_default", "bj", "");
    }

    public static String getUserName() {
        return AnalyticsLogger.getString("pref_default", "aj", "");
    }

    public static int getReminderTime() {
        // Text "H:MM" becomes minutes after midnight: "20:00" gives 20*60+0 = 1200. Text without a
        // colon or with non-digits throws.
        String[] time = AnalyticsLogger.getString("pref_default", "bo", "20:00").split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    public static String getAppVersion() {
        return AppInfo.getVersionName();
    }

    public static int clampIndex(int value, int max) {
        // Bounds value to 0..max: (7, 5) gives 5 and (-2, 5) gives 0. If max is negative the
        // result is 0.
        return Math.max(0, Math.min(value, max));
    }

    /**
     * Logs the action and every extra; a null intent or null extras logs nothing.
     */
    public static void logIntent(Intent intent) {
        if (intent != null) {
            Log.d("LocaleHelper", "intent " + intent.getAction());
            handleExtras(intent.getExtras());
        }
    }

    public static void handleExtras(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d("LocaleHelper", "extra " + key + "=" + extras.get(key));
            }
        }
    }
}
