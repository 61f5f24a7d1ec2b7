package e0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

// Notification builder: collects the fields, then hands them to androidx NotificationCompat.Builder.
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification t = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String m;
    public BigTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Texts are cut to 5120 characters, as NotificationCompat does.
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void e(BigTextStyle bigTextStyle) {
        style = bigTextStyle;
    }

    public final void c(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    public final Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(t.icon).setContentTitle(e).setContentText(f).setContentIntent(g)
                .setPriority(j).setGroup(m).setAutoCancel((t.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.b));
        return builder.build();
    }
}
