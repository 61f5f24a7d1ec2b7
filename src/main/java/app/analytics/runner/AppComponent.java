/*
 * Keeps the runtime's consent, user property, trigger and TCF state, writing most of it straight
 * into the measurement preferences reached through the owner. Consent passes a precedence check
 * against the stored source before it is saved and mirrored into the consent field. Enabling
 * measurement ends in the service connector being asked to connect. Triggers wait in triggerQueue
 * until processTriggers moves their timestamps into the store.
 */
package app.analytics.runner;

import android.os.Bundle;
import android.content.SharedPreferences;

import analytics.PrefListener;
import base.AppContext;

import java.util.ArrayList;
import java.util.List;

// The measurement front of the runtime: consent, user properties, triggers and TCF data.
public final class AppComponent extends InitializableComponent {
    public final List<EventRecord> triggerQueue = new ArrayList<>();
    public final ConsentTracker consentTracker;
    public EventInterceptor eventInterceptor;
    public PrefListener tcfListener;
    public PrefChangeListener tcfTask;
    /**
     * In-memory copy of the last consent accepted by setConsent; null until one is applied.
     */
    public ConsentSettings consent;
    public String appInstanceId;

    public AppComponent(AppMeasurementImpl owner) {
        super(owner);
        consentTracker = new ConsentTracker(owner);
    }

    @Override
    public boolean onInit() {
        return false;
    }

    public List<EventRecord> getTriggerQueue() {
        return triggerQueue;
    }

    public ConfigManager getIdentity() {
        return owner.configManager;
    }

    public AppContext getScope() {
        return this;
    }

    public void setConsent(ConsentSettings settings, long time, boolean notify) {
        PreferenceStore store = getPreferenceStore();
        // Example: stored source 100 and incoming 90 gives 90 <= 100, so the new settings win; an
        // incoming 110 is dropped and nothing changes, not even the in-memory copy.
        if (ConsentSettings.canOverride(settings.source, store.getConsentSettings().source)) {
            store.getPreferences().edit().putString("consent_settings", settings.serialized).putInt("consent_source", settings.source).apply();
            applyConsent(settings);
            // The refresh happens only when the settings were accepted and the caller asked for
            // it.
            if (notify) {
                getServiceConnector().refreshConsent(true);
            }
        }
    }

    /**
     * Bundle values "granted" and "denied" map to statuses, anything else leaves that type
     * uninitialized; this path never notifies.
     */
    public void setConsent(Bundle bundle, int source, long time) {
        setConsent(ConsentSettings.fromBundle(source, bundle), time, false);
    }

    public void applyConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void setDmaConsent(ConsentRecord record, boolean notify) {
        new AnalyticsTask(this, 6, record).run();
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromService) {
        // String.valueOf turns a null value into the text "null", which is stored like any other
        // value.
        getPreferenceStore().getPreferences().edit().putString("user_property_" + name, String.valueOf(value)).apply();
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        getPreferenceStore().setMeasurementEnabled(enabled);
        // A null argument removes the stored flag, which isEnabled reads as enabled, so collection
        // starts then too.
        if (enabled == null || enabled) {
            startCollection();
        }
    }

    public void processTriggers() {
        // A later record from the same source overwrites the earlier timestamp in the sparse
        // array.
        for (EventRecord record : triggerQueue) {
            getPreferenceStore().getTriggerTimestamps().put(record.source, record.timestamp);
        }
        triggerQueue.clear();
    }

    public void readTcfData() {
        SharedPreferences tcf = getPreferenceStore().getDefaultPreferences();
        // When the TCF string is absent, null is put, which the SharedPreferences editor treats as
        // removing the key.
        getPreferenceStore().getPreferences().edit().putString("stored_tcf_param", tcf.getString("IABTCF_TCString", null)).apply();
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void startCollection() {
        getLogger().verbose.log("Measurement collection started");
        getServiceConnector().ensureConnected();
    }
}
