/*
 * Wraps the platform NotificationChannel constructor; that class only exists from API 26, so this
 * must only run at SDK level 26 or higher.
 */
package o8;

import android.app.NotificationChannel;

// Builds notification channels (API 26+).
public final class ChannelFactory {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
