/*
 * Maps each kind to one click action on target, and the target's type depends on kind. A kind
 * paired with the wrong target type throws ClassCastException at click time.
 */
package listeners;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import app.analytics.AppUtils;
import app.comments.Comment;
import app.comments.CommentViewHolder;
import app.connection.TaskDispatcher;

import app.dialog.BlockingPopup;

import com.galvator.app.ui.IntroductionActivity;

// Click handler shared by several screens; kind picks the action.
public final class CloseListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // 7: MainActivity's reminder time picker; 8: IntroductionActivity back; 10: CommentAdapter send/edit.
            case 7:
                ((TimePickerDialog) target).show();
                return;
            case 8:
                ((IntroductionActivity) target).onBackPressed();
                return;
            case 10: {
                // Posts the row's comment: a pending row as a new comment, one's own as an edit.
                CommentViewHolder holder = (CommentViewHolder) target;
                // The row's Comment is read from the item view's tag. The edited text is written
                // into it before sending, so the shared object holds the new content from then on.
                Comment comment = (Comment) holder.itemView.getTag();
                comment.content = holder.commentEdit.getText().toString();
                Bundle params = new Bundle();
                params.putString("tag", "send_Comment");
                // commentId -1 marks a row not yet stored, which sends "addc". Any other id sends
                // "editc" with that id.
                params.putString("a", comment.commentId == -1 ? "addc" : "editc");
                // The id is sent in both cases, including -1 for a new comment.
                params.putString("id", String.valueOf(comment.commentId));
                params.putString("n", String.valueOf(comment.userId));
                // The counts and score are sent as decimal text, because the Bundle carries only
                // strings here.
                params.putString("b", String.valueOf(comment.replyCount));
                params.putString("c", String.valueOf(comment.score));
                params.putString("user", comment.userName);
                params.putString("user_id", comment.userEmail);
                params.putString("comment", comment.content);
                // The response goes to a TaskDispatcher of kind 10 that holds this same row
                // holder.
                AppUtils.sendUpdateRequest(AppUtils.chapterUrl, params, 4, new TaskDispatcher(10, holder));
                return;
            }
            case 13:
                // Cancelling runs the popup's cancel listener, which marks its item handled.
                ((BlockingPopup) target).dialog.cancel();
                return;
            default:
                return;
        }
    }
}
