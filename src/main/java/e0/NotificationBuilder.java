/*
 * Gathers notification fields, then build maps them onto NotificationCompat.Builder. The icon and
 * flags come from the notification field, but only FLAG_AUTO_CANCEL carries over from the flags. A
 * style that has been set becomes a BigTextStyle.
 */
package e0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

// Notification builder: collects the fields, then hands them to androidx NotificationCompat.Builder.
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Holds the icon and flags between setters and build; it is not the object build returns.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String groupKey;
    public BigTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Texts are cut to 5120 characters, as NotificationCompat does.
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Example: a 6000-character text returns its first 5120 characters; null and shorter texts
        // come back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void setStyle(BigTextStyle bigTextStyle) {
        style = bigTextStyle;
    }

    public final void setFlag(int flag, boolean on) {
        // Sets or clears the given bits. Example: with flags 0x10, setFlag(0x2, true) gives 0x12,
        // and setFlag(0x10, false) then gives 0x2.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public final Notification build() {
        // The small icon is notification.icon, which stays 0 unless it was set on that field.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent)
                .setPriority(priority).setGroup(groupKey).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Without a style the notification uses the plain collapsed layout.
        if (style != null) builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        return builder.build();
    }
}
