/*
 * Runnable holding a ChapterLoadListener and a chapter order, syncing that chapter of the
 * activity's open book when run.
 */
package runnables;

import app.analytics.AppUtils;
import app.bookdetails.listeners.ChapterLoadListener;
import com.galvator.app.ui.BookDetailsActivity;

// Posted 3 s after a chapter shows (kind 3): fetches the next chapter's text into the disk cache.
public final class DelayedAction implements Runnable {
    public final ChapterLoadListener owner;
    public final int chapterOrder;
    public final int kind;

    public DelayedAction(ChapterLoadListener owner, int chapterOrder, int kind) {
        this.owner = owner;
        this.chapterOrder = chapterOrder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // novelId and bookOrder are read when the task runs, not when it is posted.
        BookDetailsActivity activity = owner.activity;
        AppUtils.syncChapterContent(activity.novelId, activity.bookOrder, chapterOrder, "", null);
    }
}
