package e0;

import android.app.NotificationManager;
import android.content.Context;

// Holds the platform NotificationManager and the shared side-channel manager.
public final class NotificationManagerCompat {
    public static final Object f = new Object();
    public static SideChannelManager g;
    public final NotificationManager b;

    public NotificationManagerCompat(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
