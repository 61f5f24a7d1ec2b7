/*
 * Reads the running package's version name through the application context on every call, with
 * nothing cached.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galvator.libs.FrameworkApplication;

// The installed app's version name, sent to the server as "v".
public final class AppInfo {
    /**
     * getVersionName is static, so this singleton carries no state.
     */
    public static final AppInfo instance = new AppInfo();

    public static AppInfo getInstance() {
        return instance;
    }

    public static String getVersionName() {
        Context context = FrameworkApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the method returns an empty name instead of throwing.
            return "";
        }
    }
}
