package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import app.comments.CommentViewHolder;
import listeners.CloseListener;

// The editor action of an edit field; kind 2: a comment row's "send" sends the comment like its send button.
public final class i3_2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public i3_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 2:
                new CloseListener(10, (CommentViewHolder) target).onClick(view);
                return true;
            default:
                return false;
        }
    }
}
