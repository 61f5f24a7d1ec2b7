package app.tasks;

import android.view.View;

import com.galvator.daomubiji.R;
import com.google.android.gms.internal.ads.o7_2;

import java.util.ArrayList;

import org.json.JSONArray;

import app.adapters.NotificationAdapter;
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
            items.add(SessionManager.getInstance().addNotification(NotificationItem.fromJson(rows.optJSONObject(n).toString())));
        }
        popup.handler.post(() -> {
            o7_2 views = popup.binding;
            popup.notifications.addAll(items);
            popup.adapter = new NotificationAdapter(popup.notifications);
            views.g.setAdapter(popup.adapter);
            boolean empty = popup.notifications.isEmpty();
            views.i.setVisibility(empty ? View.VISIBLE : View.GONE);
            views.f.setVisibility(empty ? View.VISIBLE : View.GONE);
            views.i.setText(R.string.no_notification);
            views.h.setVisibility(empty ? View.GONE : View.VISIBLE);
            views.h.setOnClickListener(new DialogClickListener(popup, 1));
            popup.updateVisibility();
        });
    }
}
