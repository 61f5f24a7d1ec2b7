/*
 * Opens the measurement SharedPreferences file on init and gives typed access to it: consent
 * settings with their source, DMA consent, the measurement switch, deferred collection and session
 * expiry. The fields wrap single keys of the same file; only triggerTimestamps lives in memory
 * alone. Nearly every method goes through getPreferences, which returns null until onInit has run.
 */
package app.analytics.runner;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.im1;

import prefs.StringPreference;

// The measurement preferences.
public final class PreferenceStore extends InitializableComponent {
    public SharedPreferences statePreferences;
    /**
     * Kept in memory only, so it is lost when the process ends.
     */
    public final SparseArray<Long> triggerTimestamps = new SparseArray<>();
    public final StringPreference appInstanceId = new StringPreference(this, "app_instance_id");
    public final StringPreference rolloutState = new StringPreference(this, "rollout_state");
    public final StringPreference adPersonalization = new StringPreference(this, "allow_personalized_ads");
    public final StringPreference pendingValue = new StringPreference(this, "pending_consent");
    /**
     * Passed as a method reference, so each call reads statePreferences as it is then, rather than
     * the null it holds during construction.
     */
    public final im1 firstOpenTime = new im1(this::getPreferences, "first_open_time");
    public final im1 sessionId = new im1(this::getPreferences, "session_id");
    public final BundlePref defaultEventParams = new BundlePref(this, "default_event_parameters");
    public final BooleanPref initCompleted = new BooleanPref(this, "init_completed");

    public PreferenceStore(AppMeasurementImpl owner) {
        super(owner);
    }

    @Override
    public boolean onInit() {
        statePreferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        return false;
    }

    public SharedPreferences getPreferences() {
        return statePreferences;
    }

    public SharedPreferences getDefaultPreferences() {
        // Opens the package's default preferences file, the package name plus "_preferences", on
        // every call.
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConsentSettings getConsentSettings() {
        // With nothing stored, "" and 100 give both types UNINITIALIZED at source 100.
        return ConsentSettings.parse(getPreferences().getString("consent_settings", ""), getPreferences().getInt("consent_source", 100));
    }

    public boolean canSetConsent(int source) {
        return ConsentSettings.canOverride(source, getPreferences().getInt("consent_source", 100));
    }

    public ConsentRecord getDmaConsent() {
        return ConsentRecord.parse(getPreferences().getString("dma_consent_settings", null));
    }

    public Boolean getMeasurementEnabled() {
        // Three states: null when the key is absent, so callers can tell unset from true.
        return getPreferences().contains("measurement_enabled") ? getPreferences().getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public boolean isSessionExpired(long now) {
        // Example: a last pause of 100000 and a now of 2000000 differ by 1900000, which is above
        // 1800000, so the session has expired; with no stored pause, 0 is used.
        return now - getPreferences().getLong("last_pause_time", 0L) > 1800000L;
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }
}
