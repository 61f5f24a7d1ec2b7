/*
 * Scrolls the reading view back to the activity's saved offset after a delay, shifting it up by
 * the banner box height, so a saved 700 with a 40-pixel banner lands at 620. scrollY and the
 * banner height are read when the task runs, not when it is posted. Both modes perform the same
 * scroll; the mode only changes the text of the formatted string.
 */
package app.bookdetails.listeners;

import com.galvator.app.ui.BookDetailsActivity;

public final class DelayedScrollTask implements Runnable {

    public final int mode;
    public final BookDetailsActivity activity;

    public DelayedScrollTask(BookDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                String.format("loadLastReadContentPosition > lastReadContentPosition > chapter_%s_%s_%s = %s", activity.novelId, activity.bookOrder, activity.chapterIndex, activity.scrollY);
                activity.binding.contentTranslationScroll.scrollTo(0, activity.scrollY - activity.binding.adViewBannerBox.getHeight());
                break;
            default:
                String.format("loadBookChapterMenuItems > lastReadContentPosition > chapter_%s_%s_%s = %s", activity.novelId, activity.bookOrder, activity.chapterIndex, activity.scrollY);
                activity.binding.contentTranslationScroll.scrollTo(0, activity.scrollY - activity.binding.adViewBannerBox.getHeight());
        }
    }
}
