/*
 * Shows a list of Comment objects in RecyclerView rows built from user_comment_item and held by
 * CommentViewHolder. Binding fills the name, a local date string and the text. It then decides per
 * row whether the text can be edited and which icon the send button shows: pending comments get a
 * send icon, the user's own posted comments get an edit icon, and other comments stay read-only.
 * Each bind attaches fresh focus, editor-action and click listeners that receive the holder.
 */
package app.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.daomubiji.R;

import input.FocusChangeListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import listeners.CloseListener;
import listeners.EditorActionListener;

import locale.LocaleHelper;

public final class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    /**
     * Raw list whose elements are cast to Comment; a null list shows zero rows.
     */
    public final ArrayList comments;

    public CommentAdapter(ArrayList list) {
        this.comments = list;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.comments;
        if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    public final void onBindViewHolder(CommentViewHolder vh, int position) {
        Comment item = (Comment) this.comments.get(position);
        View view = vh.itemView;
        // The comment is stored as the row's tag and read back below as tagged, the same object.
        view.setTag(item);
        String userName = item.userName;
        TextView userView = vh.userView;
        userView.setText(userName);
        // Timestamps are seconds, so they are multiplied by 1000 for Date; e.g. 60 becomes 60000
        // ms, shown as "1970-01-01 00:01:00" in a UTC zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        String res = format.format(new Date(item.timestamp * 1000));
        vh.dateView.setText(res);
        String content = item.content;
        EditText commentEdit = vh.commentEdit;
        commentEdit.setText(content);
        ImageView sendButton = vh.sendButton;
        // Reset to hidden and read-only on every bind because holders are recycled, so an editable
        // state from an earlier row does not carry over.
        sendButton.setVisibility(View.GONE);
        commentEdit.setEnabled(false);

        Comment tagged = (Comment) view.getTag();

        // A pending comment can be edited and sent.
        if (tagged.commentId == -1) {
            sendButton.setVisibility(View.VISIBLE);
            commentEdit.setEnabled(true);
            sendButton.setImageResource(R.drawable.ic_send_v24);

        }
        // The user's own posted comment can be edited.
        if (tagged.isMine()) {
            sendButton.setVisibility(View.VISIBLE);
            commentEdit.setEnabled(true);
            sendButton.setImageResource(R.drawable.ic_edit_note_v24);
        }

        String.format("%d - %s - %s", tagged.commentId, tagged.userName, tagged.userEmail);
        String.format("AppSave - %s - %s", LocaleHelper.getUserName(), LocaleHelper.getUserId());
        // New listeners are created on each bind, so they always hold the holder for the current
        // row.
        commentEdit.setOnFocusChangeListener(new FocusChangeListener(2, vh));
        commentEdit.setOnEditorActionListener(new EditorActionListener(2, vh));
        sendButton.setOnClickListener(new CloseListener(10, vh));
    }

    @Override
    public final CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_comment_item, parent, false);
        return new CommentViewHolder(itemView);
    }
}
