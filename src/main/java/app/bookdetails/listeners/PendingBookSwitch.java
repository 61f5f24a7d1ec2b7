/*
 * finishSwitch completes a move between books once the new book's chapter list is loaded, working
 * directly on the activity's fields. It either restores the previous book order, or moves the
 * selected chapter and saves the new position.
 */
package app.bookdetails.listeners;

import app.collections.ReadingPrefsKt;
import com.galvator.app.ui.BookDetailsActivity;
import network.ChapterFormatter;

// The reader's step after a book's chapter list loads (kind 16, after switchBook): forward opens the first chapter, back the last.
public final class PendingBookSwitch {
    public final BookDetailsActivity activity;
    public final int previousBookOrder;
    public final int kind;

    public PendingBookSwitch(BookDetailsActivity activity, int previousBookOrder, int kind) {
        this.activity = activity;
        this.previousBookOrder = previousBookOrder;
        this.kind = kind;
    }

    public final void finishSwitch() {
        // A failed load leaves no chapters: the reader stays on the previous book.
        if (activity.chapters.isEmpty()) {
            activity.bookOrder = previousBookOrder;
            // currentBookIndex is kept one below bookOrder.
            ChapterFormatter.currentBookIndex = previousBookOrder - 1;
            return;
        }
        activity.chapters.get(activity.chapterIndex).selected = false;
        // A higher book order starts at the first chapter, a lower or equal one at the last. For
        // example, with 40 chapters a move from order 2 to 3 gives index 0, and a move from 3 to 2
        // gives 39.
        activity.chapterIndex = activity.bookOrder > previousBookOrder ? 0 : activity.chapters.size() - 1;
        activity.chapters.get(activity.chapterIndex).selected = true;
        activity.chapterAdapter.notifyDataSetChanged();
        ReadingPrefsKt.setLastBookOrder(activity.bookType, activity.bookOrder);
        ReadingPrefsKt.setLastReadChapter(activity.bookOrder, activity.chapterIndex, activity.bookType);
    }
}
