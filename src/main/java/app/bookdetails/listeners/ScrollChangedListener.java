/*
 * Shows or hides the floating reader buttons on every view-tree scroll. While the translation box
 * is visible it does nothing. When the reading view cannot scroll further down, it is at the
 * bottom, so the reload, go-down and go-top buttons appear. When it cannot scroll up, it is at the
 * top, so the comments button appears. A text shorter than the screen can scroll neither way and
 * so shows all four.
 */
package app.bookdetails.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.galvator.app.ui.BookDetailsActivity;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    public final BookDetailsActivity activity;

    public ScrollChangedListener(BookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        if (activity.binding.contentTranslationBox.getVisibility() == View.VISIBLE) {
            return;
        }
        activity.binding.commentsReloadButton.setVisibility(!activity.binding.contentTranslationScroll.canScrollVertically(1) ? View.VISIBLE : View.GONE);
        activity.binding.goDownButton.setVisibility(!activity.binding.contentTranslationScroll.canScrollVertically(1) ? View.VISIBLE : View.GONE);
        activity.binding.goTopButton.setVisibility(!activity.binding.contentTranslationScroll.canScrollVertically(1) ? View.VISIBLE : View.GONE);
        activity.binding.commentsButton.setVisibility(!activity.binding.contentTranslationScroll.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
    }

}
