/*
 * Looks up the four views of a comment row once, when the holder is created, so CommentAdapter can
 * bind them without searching the layout again.
 */
package app.comments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.daomubiji.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public static final int EMPTY_FLAG = 0;
    public final EditText commentEdit;
    public final TextView dateView;
    public final ImageView sendButton;
    public final TextView userView;

    /**
     * The layout must contain these ids; findViewById returns null for any id it lacks.
     */
    public CommentViewHolder(View view) {
        super(view);
        this.userView = view.findViewById(R.id.item_user);
        this.dateView = view.findViewById(R.id.item_date);
        this.commentEdit = view.findViewById(R.id.item_comment);
        this.sendButton = view.findViewById(R.id.item_send);
    }
}
