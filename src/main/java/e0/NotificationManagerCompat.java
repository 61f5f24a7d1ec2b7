/*
 * Wraps the system NotificationManager. LOCK and sideChannelManager are static and shared by every
 * instance, and sideChannelManager stays null until it is assigned.
 */
package e0;

import android.app.NotificationManager;
import android.content.Context;

// Holds the platform NotificationManager and the shared side-channel manager.
public final class NotificationManagerCompat {
    public static final Object LOCK = new Object();
    public static SideChannelManager sideChannelManager;
    public final NotificationManager notificationManager;

    public NotificationManagerCompat(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
