/*
 * Reads flag values and manifest meta-data for the measurement runtime. Flag getters look up an
 * app-specific value in configSource by app id and flag name, then let the FlagDefinition turn it
 * into the final value; the typed getters only cast that result. Meta-data getters read the
 * application's meta-data bundle afresh on each call.
 */
package app.analytics.runner;

import android.content.pm.PackageManager;
import android.os.Bundle;

import app.analytics.FlagDefinition;
import com.google.android.gms.internal.ads.bm;

import java.lang.reflect.Method;

// Flag values and the app's manifest meta-data settings.
public final class ValueStore extends ComponentBase {
    public String debugApp;
    public bm configSource = new bm();

    public ValueStore(AppMeasurementImpl owner) {
        super(owner);
    }

    public boolean isFlagEnabled(String appId, FlagDefinition flag) {
        // Boolean.TRUE.equals treats a null or non-Boolean result as false instead of throwing.
        return Boolean.TRUE.equals(flag.get(configured(appId, flag)));
    }

    public long getLongValue(String appId, FlagDefinition flag) {
        return ((Number) flag.get(configured(appId, flag))).longValue();
    }

    public int getIntValue(String appId, FlagDefinition flag) {
        return ((Number) flag.get(configured(appId, flag))).intValue();
    }

    public Object getConfigValue(String appId, FlagDefinition flag) {
        return flag.get(configured(appId, flag));
    }

    // The app's configured value for the flag, or null without an app id.
    private Object configured(String appId, FlagDefinition flag) {
        return appId == null ? null : configSource.a(appId, flag.name);
    }

    private Bundle metaData() {
        try {
            return getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Boolean getBoolean(String key) {
        Bundle data = metaData();
        // Null means the key is absent or the meta-data couldn't be read, which lets callers tell
        // unset apart from false.
        return data == null || !data.containsKey(key) ? null : data.getBoolean(key);
    }

    public ConsentStatus getConsentStatus(String key) {
        return ConsentRecord.status(getBoolean(key));
    }

    public boolean hasCollectionOverride() {
        return getBoolean("firebase_analytics_collection_enabled") != null;
    }

    public boolean isTestEnvironment() {
        // Only the exact string "true" counts; a missing property or a reflection failure gives
        // the empty string and so false.
        return "true".equals(getSystemProperty("firebase.test.lab"));
    }

    public String getSystemProperty(String name) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            // Calls the hidden static SystemProperties.get(name, default) reflectively, with an
            // empty default.
            return (String) get.invoke(null, name, "");
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
