/*
 * Handles clicks on NovelDetailsActivity, with kind choosing the action. Kind 0 tracks the tap and
 * goes back, kind 1 opens BookDetailsActivity to continue reading, and any other kind opens the
 * comments popup for the novel.
 */
package app.bookdetails.listeners;

import android.view.View;

import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.app.ui.NovelDetailsActivity;
import com.galvator.libs.FrameworkApplication;

import analytics.Analytics;
import app.comments.CommentPopup;
import logging.AnalyticsLogger;
import app.collections.ReadingPrefsKt;

public final class NovelDetailsClickListener implements View.OnClickListener {
    public final NovelDetailsActivity activity;
    public final int kind;

    public NovelDetailsClickListener(NovelDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Analytics.getInstance();
                Analytics.trackBack();
                activity.onBackPressed();
                break;

            case 1:
                /*
                 * Continue reading from the last read book of this novel.
                 */
                AnalyticsLogger.logEvent("continue_reading", "from_novel", "home");
                Analytics.getInstance();
                Analytics.trackContinue();
                // Extras alternate key and value; bookOrder is the last book order saved for this
                // type, and continue is passed as the string "true".
                String[] extras = {
                    "type", activity.type,
                    "novelId", String.valueOf(activity.novelId),
                    "bookOrder", String.valueOf(ReadingPrefsKt.getLastBookOrder(activity.type)),
                    "continue", "true"
                };
                FrameworkApplication.startActivityWithExtras(BookDetailsActivity.class, extras);
                break;
            default:
                /*
                 * Open the comments popup for this novel.
                 */
                new CommentPopup().showDialog(activity.novelId, 0);
                break;
        }
    }
}
