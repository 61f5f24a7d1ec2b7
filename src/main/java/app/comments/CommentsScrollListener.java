/*
 * Pages comments through the owner's existing load-more click handler once the list has come to
 * rest at its bottom.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import app.bookdetails.listeners.BookDetailsClickListener;

import com.galvator.app.ui.BookDetailsActivity;

// Pages comments: when a scroll settles at the end of the list, loads the next page (kind 1 reader, kind 2 popup).
public final class CommentsScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public CommentsScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only an idle state at the bottom gets past this check; canScrollVertically(1) stays true
        // while rows lie below, so mid-list stops and ongoing flings do nothing.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (kind) {
            case 1:
                // Reuses the click listeners' own actions, BookDetailsClickListener kind 5 here
                // and CommentActionListener kind 1 below, rather than loading directly.
                new BookDetailsClickListener((BookDetailsActivity) owner, 5).onClick(recyclerView);
                break;
            default:
                new CommentActionListener((CommentPopup) owner, 1).onClick(recyclerView);
                break;
        }
    }
}
