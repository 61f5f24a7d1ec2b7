/*
 * Wraps a context to answer questions about the running app, such as whether it runs as an instant
 * app.
 */
package device;

import android.content.Context;
import android.os.Build;

// Facts about the installed app.
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public static DeviceInfo forContext(Context context) {
        return new DeviceInfo(context);
    }

    public boolean isInstantApp() {
        // isInstantApp exists only from API 26, so older devices report false without calling it.
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
