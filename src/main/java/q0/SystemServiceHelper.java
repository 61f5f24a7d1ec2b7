/*
 * Returns the NotificationManager through the class-based getSystemService lookup, which needs API
 * 23; callers cast the Object result.
 */
package q0;

import android.app.NotificationManager;
import android.content.Context;

// Looks up system services.
public final class SystemServiceHelper {
    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
