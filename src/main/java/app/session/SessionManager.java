/*
 * Keeps one JSON string per notification key in a private preferences file. Every method reopens
 * the file through prefs() and writes with apply, and entries are decoded with
 * NotificationItem.fromJson. A seen value of 0 means unread, and any other value means read.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvator.libs.FrameworkApplication;

import app.dialog.NotificationItem;

// The stored notifications (JSON by notification key) and their read state.
public final class SessionManager {
    public static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    public static SharedPreferences prefs() {
        return FrameworkApplication.getContext().getSharedPreferences("pref_notifications", Context.MODE_PRIVATE);
    }

    // Stores the item; one already read keeps its read state.
    public final NotificationItem addNotification(NotificationItem item) {
        String stored = prefs().getString(item.notificationKey, null);
        // An incoming item is stored with seen 1 if its stored copy was read; an item with no
        // stored copy keeps its own value.
        if (stored != null && NotificationItem.fromJson(stored).seen != 0) item.seen = 1;
        prefs().edit().putString(item.notificationKey, item.toJson()).apply();
        return item;
    }

    public final boolean hasUnreadNotifications() {
        // A single unread entry returns true, and an empty file gives false. Every stored value is
        // cast to String.
        for (Object json : prefs().getAll().values()) {
            if (NotificationItem.fromJson((String) json).seen == 0) return true;
        }
        return false;
    }

    public final void markHandled(NotificationItem item) {
        // Also changes the passed object, so callers holding it see it as read.
        item.seen = 1;
        prefs().edit().putString(item.notificationKey, item.toJson()).apply();
    }
}
