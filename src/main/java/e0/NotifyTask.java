/*
 * Posts its notification through the system NotificationManager under id 20, so each send replaces
 * the previous notification with that id. packageName is kept but not used when sending.
 */
package e0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

// A queued notification of one package, posted under the reminder id 20.
public final class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }

    public final void send(Context context) {
        context.getSystemService(NotificationManager.class).notify(20, notification);
    }
}
