/*
 * Runs a job chosen by kind, with target and arg cast to that job's types. loadRows parses the
 * rows and writes the preferences on the calling thread, and posts only the view changes to the
 * popup's handler.
 */
package app.tasks;

import android.view.View;

import com.galvator.daomubiji.R;

import java.util.ArrayList;

import org.json.JSONArray;

import app.adapters.NotificationAdapter;
import app.databinding.PopupNotificationsBinding;
import app.dialog.NotificationItem;
import app.dialog2.DialogClickListener;
import app.dialog2.NotificationPopup;
import app.session.SessionManager;

// Background work started on an executor; kind picks the job (0: the push-token fetch; 2: parse notif.php rows into the popup).
public final class FetchNotificationsTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public FetchNotificationsTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 always ends the token task with an IOException, so its failure listeners run
            // and its success listeners never do.
            case 0:
                // The messaging stand-in has no push service, so no token comes back.
                ((CompletionSource) arg).task.setException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
                return;
            case 2:
                loadRows((NotificationPopup) target, (JSONArray) arg);
                return;
            default:
                return;
        }
    }

    // Each row is stored in the session, which keeps the read state; the list is shown on the main thread.
    public static void loadRows(NotificationPopup popup, JSONArray rows) {
        ArrayList<NotificationItem> items = new ArrayList<>();
        for (int n = 0; n < rows.length(); n++) {
            // Each row is turned back into text because fromJson takes a string. addNotification
            // returns the same item, with seen possibly raised to 1.
            items.add(SessionManager.getInstance().addNotification(NotificationItem.fromJson(rows.optJSONObject(n).toString())));
        }
        // items is fully built before the post, so the posted block reads a complete list.
        popup.handler.post(() -> {
            PopupNotificationsBinding views = popup.binding;
            // New rows are appended to the existing notifications, and an adapter over the whole
            // list replaces the old adapter.
            popup.notifications.addAll(items);
            popup.adapter = new NotificationAdapter(popup.notifications);
            views.rvNotifItems.setAdapter(popup.adapter);
            // Visibility follows the combined list, so an empty answer still shows earlier items;
            // with no items at all, the no-data text and image show and the "more" link hides.
            boolean empty = popup.notifications.isEmpty();
            views.tvNotifItemsNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
            views.ivNotifNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            views.tvNotifItemsNoContent.setText(R.string.no_notification);
            views.tvMoreNotif.setVisibility(empty ? View.GONE : View.VISIBLE);
            views.tvMoreNotif.setOnClickListener(new DialogClickListener(popup, 1));
            popup.updateVisibility();
        });
    }
}
