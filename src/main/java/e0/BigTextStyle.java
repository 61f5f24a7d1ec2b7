/*
 * Holds only the long text shown when the notification is expanded.
 */
package e0;

// The big-text style of a notification; NotificationBuilder hands it to NotificationCompat.BigTextStyle.
public final class BigTextStyle {
    public CharSequence bigText;
}
