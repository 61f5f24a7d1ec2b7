/*
 * Handles clicks for the three buttons of CommentPopup, with the branch picked by an action code
 * fixed at construction. Code 0 reloads the first page, code 1 requests the next page, and any
 * other code closes the dialog. Each branch first reports to Analytics, then reads or acts on the
 * popup's shared state (ids, page, pageSize, dialog).
 */
package app.comments;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import analytics.Analytics;

import logging.AnalyticsLogger;

import app.analytics.runner.TaskCompletionWaiter;

import app.analytics.AppUtils;

public final class CommentActionListener implements View.OnClickListener {
    /**
     * 0 reloads, 1 loads more, and any other value takes the close branch.
     */
    public final int action;
    public final CommentPopup popup;

    public CommentActionListener(CommentPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CommentPopup commentPopup = this.popup;
        switch (this.action) {
            case 0:
                commentPopup.getClass();
                Analytics.getInstance().getClass();
                Analytics.onActionClick();
                commentPopup.reload();
                return;

            case 1:
                commentPopup.getClass();
                Analytics.getInstance().getClass();
                Analytics.onActionClick();
                // The label joins the ids, the requested page and the size, e.g. object 5, sub 0,
                // group 2, page 1 and size 30 give "5-0-2-2-30".
                AnalyticsLogger.logEvent("load_more_comment", String.format("%d-%d-%d-%d-%d",
                        Integer.valueOf(commentPopup.objectId), Integer.valueOf(commentPopup.subId),
                        Integer.valueOf(commentPopup.groupId), Integer.valueOf(commentPopup.page + 1),
                        Integer.valueOf(commentPopup.pageSize)), "comments_popup");
                // Asks for page + 1 but does not change popup.page here; the TaskCompletionWaiter
                // built with code 11 receives the popup.
                AppUtils.syncChapterComments(commentPopup.objectId, commentPopup.subId,
                        commentPopup.groupId, commentPopup.page + 1, commentPopup.pageSize,
                        new TaskCompletionWaiter(11, commentPopup));
                return;

            default:
                commentPopup.getClass();
                Analytics.getInstance().getClass();
                Analytics.onClose();
                // If showDialog never built a dialog, the click does nothing beyond the analytics
                // call.
                Dialog dialog = commentPopup.dialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Reverses what showDialog set up: the window becomes not focusable and
                        // the soft keyboard is hidden before the dismiss.
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    commentPopup.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
