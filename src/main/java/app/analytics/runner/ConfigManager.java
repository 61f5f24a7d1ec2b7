/*
 * Reads the package name, an app id from the string resource google_app_id and a second id from
 * the manifest meta-data when initialized, and hands them to the rest of the runtime.
 */
package app.analytics.runner;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

// The app's ids: package, GMP app id (string google_app_id) and AdMob app id (manifest meta-data).
public final class ConfigManager extends InitializableComponent {
    public final long startTime;
    public String appPackage;
    public String gmpAppId;
    public String admobAppId;
    public String externalId;

    public ConfigManager(AppMeasurementImpl owner, long startTime) {
        super(owner);
        this.startTime = startTime;
    }

    @Override
    public boolean onInit() {
        appPackage = getContext().getPackageName();
        Resources resources = getContext().getResources();
        // getIdentifier returns 0 when no such resource exists, which leaves gmpAppId null.
        int id = resources.getIdentifier("google_app_id", "string", appPackage);
        gmpAppId = id == 0 ? null : resources.getString(id);
        try {
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(appPackage, PackageManager.GET_META_DATA);
            // Missing meta-data or a missing key gives null, as does a package that is not found
            // below.
            admobAppId = info.metaData == null ? null : info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            admobAppId = null;
        }
        return true;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    /**
     * Returns the package name, the same value as getAppPackage.
     */
    public String getAppId() {
        return appPackage;
    }

    public void reset() {
        getPreferenceStore().appInstanceId.set(null);
    }
}
