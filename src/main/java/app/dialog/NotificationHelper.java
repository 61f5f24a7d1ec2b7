/*
 * Posts a single local reminder notification on the "chn_reminder" channel, registering that
 * channel first on Android O and later. The text goes through NotificationBuilder's length helper,
 * and tapping the notification fires the launch PendingIntent from NotificationPayload. A flag in
 * the built notification's extras decides whether it is queued to a side-channel manager or posted
 * straight to the platform manager. The two receiver class fields are shared state that
 * NotificationPayload reads when aiming its intents; both start as BaseReceiver and can be
 * replaced before any notification is built.
 */
package app.dialog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.galvator.libs.FrameworkApplication;

import e0.NotificationBuilder;
import e0.NotifyTask;
import e0.SideChannelManager;
import e0.NotificationManagerCompat;
import e0.BigTextStyle;

// ========================================================================
//  Notification Helper
// ========================================================================
public abstract class NotificationHelper {
    public static Class legacyReceiverClass=BaseReceiver.class;
    public static Class receiverClass=BaseReceiver.class;

    static {
        // Runs once when the class is first loaded; the constructed compat manager is not kept.
        new NotificationManagerCompat(FrameworkApplication.getContext());
    }

    public static void showReminderNotification(int resIcon, String title, String body) {
        final NotificationBuilder builder=new NotificationBuilder(FrameworkApplication.getContext(), "chn_info");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Context context=FrameworkApplication.getContext();
            // Channels only exist from O on; creating an existing channel id again does not
            // duplicate it, so this can run on every call.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                NotificationChannel channel=o8.ChannelFactory.createChannel("chn_reminder", "Reminder", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Reminder for some local notification to attract users' attention.");
                ((NotificationManager) q0.SystemServiceHelper.getNotificationService(context)).createNotificationChannel(channel);
            }
        }

        final NotificationBuilder notificationBuilder=new NotificationBuilder(FrameworkApplication.getContext(), "chn_reminder");
        notificationBuilder.notification.icon=resIcon;
        notificationBuilder.contentTitle=NotificationBuilder.limitCharSequenceLength(title);
        notificationBuilder.contentText=NotificationBuilder.limitCharSequenceLength(body);

        BigTextStyle bigTextStyle=new BigTextStyle();
        bigTextStyle.bigText=NotificationBuilder.limitCharSequenceLength(body);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.priority=Notification.PRIORITY_DEFAULT;
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);// cancel when touch notification
        notificationBuilder.groupKey="group_info";
        notificationBuilder.contentIntent=NotificationPayload.createLaunchIntent();
        // Reassigned after the default set above, so the built notification carries PRIORITY_MAX.
        notificationBuilder.priority=Notification.PRIORITY_MAX;

        final Context appContext=FrameworkApplication.getContext();
        final NotificationManagerCompat notificationManagerCompat=new NotificationManagerCompat(appContext);
        final Notification notification=notificationBuilder.build();

        // When the extras ask for the side channel, the task goes to a lazily created,
        // process-wide SideChannelManager under LOCK, so concurrent callers create it only once,
        // and the platform notification with null tag and id 20 is cancelled.
        if((notification.extras != null) && notification.extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task=new NotifyTask(appContext.getPackageName(), notification);
            synchronized (NotificationManagerCompat.LOCK) {
                if (NotificationManagerCompat.sideChannelManager == null) {
                    NotificationManagerCompat.sideChannelManager = new SideChannelManager(appContext.getApplicationContext());
                }
                NotificationManagerCompat.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }

            notificationManagerCompat.notificationManager.cancel(null, 20);
        } else {
            // Tag null and id 20 are fixed, so each new reminder replaces the one already shown
            // instead of adding another.
            notificationManagerCompat.notificationManager.notify(null, 20, notification);
        }
    }
}
