/*
 * Binds a list of notification items to rows inflated from notification_item. Each row shows the
 * big title when one is present and shows a marker while seen is 0. markAllRead records every item
 * as handled through the session manager, then redraws all rows. The adapter keeps the list
 * reference it was given, so outside changes to that list appear after the next notify call.
 */
package app.adapters;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.daomubiji.R;

import java.util.List;

import app.dialog.NotificationItem;
import app.session.SessionManager;

// The rows of the notifications list; unread rows show their marker.
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Row> {
    public final List<NotificationItem> items;

    /**
     * Takes a raw List; an element that isn't a NotificationItem fails with ClassCastException
     * when it is read.
     */
    public NotificationAdapter(List items) {
        this.items = items;
    }

    public final void markAllRead() {
        for (NotificationItem item : items) SessionManager.getInstance().markHandled(item);
        // Redraws every row once, after all items are marked, instead of notifying per item.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(Row row, int position) {
        NotificationItem item = items.get(position);
        // An empty bigTitle falls back to title.
        row.title.setText(item.bigTitle.isEmpty() ? item.title : item.bigTitle);
        row.body.setText(item.body);
        // A fixed pattern, year first with a 24-hour clock, whatever the device locale's date
        // style.
        row.date.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.date));
        // Only seen == 0 counts as unread; any other value hides the marker.
        row.unread.setVisibility(item.seen == 0 ? View.VISIBLE : View.GONE);
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView body;
        public final TextView date;
        public final View unread;

        public Row(View view) {
            super(view);
            title = view.findViewById(R.id.tv_notif_item_title);
            body = view.findViewById(R.id.tv_notif_item_body);
            date = view.findViewById(R.id.tv_notif_item_date);
            unread = view.findViewById(R.id.v_notif_item_unread);
        }
    }
}
