/*
 * Handles clicks on WatchMoviesActivity, with kind choosing the action. Kind 0 tracks the tap and
 * goes back; kind 1 and any other kind toggle between the title text and the notice text, so after
 * either click exactly one of the two is visible.
 */
package app.bookdetails.listeners;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;

import com.galvator.app.ui.WatchMoviesActivity;

import analytics.Analytics;

public final class WatchMoviesClickListener implements View.OnClickListener {
    public final WatchMoviesActivity activity;
    public final int kind;

    public WatchMoviesClickListener(WatchMoviesActivity activity, int kind) {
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
                // Kind 1 shows the title and hides the notice; the default branch does the
                // reverse.
                activity.binding.noticeText.setVisibility(GONE);
                activity.binding.titleText.setVisibility(VISIBLE);
                break;

            default:
                activity.binding.noticeText.setVisibility(VISIBLE);
                activity.binding.titleText.setVisibility(GONE);
                break;
        }
    }
}
