/*
 * Builds the comments popup from popup_user_comments once and wires a scroll listener and three
 * buttons through CommentActionListener codes 0 (reload), 1 (more) and 2 (close). showDialog
 * stores the target ids, shows a bottom-anchored AlertDialog with the inflated root view, and then
 * calls reload for page 1. The ids, page and pageSize are public state that CommentActionListener
 * reads to request the next page. The comments list and adapter are public for other code; this
 * class does not assign the adapter.
 */
package app.comments;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import analytics.Analytics;

import binding.BaseBinding;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import app.databinding.CommentsBindingBase;

import app.dialog2.DialogCancelListener;

import app.analytics.runner.TaskCompletionWaiter;

import java.util.ArrayList;

import logging.AnalyticsLogger;

import app.analytics.AppUtils;

import util.ScreenUtils;

public final class CommentPopup {
    public CommentAdapter adapter;
    public final CommentsBindingBase binding;
    public final ArrayList comments = new ArrayList();
    public AlertDialog dialog = null;
    public int groupId;
    public int objectId;
    /**
     * One-based; reload sets it back to 1, while load more requests page + 1.
     */
    public int page = 1;
    /**
     * Sent as the page size in each sync request and in the logged label.
     */
    public final int pageSize = 30;
    public int subId;

    public CommentPopup() {
        CommentsBindingBase commentsBinding = (CommentsBindingBase) BaseBinding.inflate(
                FrameworkApplication.getActivity().getLayoutInflater(),
                R.layout.popup_user_comments);
        this.binding = commentsBinding;
        commentsBinding.commentsList.addOnScrollListener(new CommentsScrollListener(2, this));
        commentsBinding.reloadView.setOnClickListener(new CommentActionListener(this, 0));
        commentsBinding.moreText.setOnClickListener(new CommentActionListener(this, 1));
        // Code 2 takes the default branch of CommentActionListener, which closes the dialog.
        commentsBinding.backView.setOnClickListener(new CommentActionListener(this, 2));
    }

    public final void showDialog(int oid, int gid) {
        this.objectId = oid;
        // Every new showing resets subId to 0.
        this.subId = 0;
        this.groupId = gid;
        View view = this.binding.root;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkApplication.getActivity(), R.style.ExitDialogTheme);
            builder.setCancelable(true);
            this.dialog = builder.create();
            this.dialog.setOnCancelListener(new DialogCancelListener(1, this));
            // The same root view is reused for each new dialog; it must be detached from its old
            // parent, or adding it again throws IllegalStateException.
            if (!(view.getParent() == null)) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.dialog.show();
            Window window = this.dialog.getWindow();
            if (window != null) {
                // Width is the screen width minus 80 px, and height is two thirds of the screen
                // height; e.g. 1080x1920 gives 1000 by 1280, where 1920/3 is divided first.
                window.setLayout(ScreenUtils.getScreenSize().x - 80, (ScreenUtils.getScreenSize().y / 3) * 2);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lpWnd = window.getAttributes();
                lpWnd.dimAmount = 0.8f;
                window.setAttributes(lpWnd);
                // Clearing these flags lets the editable rows take focus and the keyboard; the
                // close action sets them again.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            this.dialog.setContentView(view);
            Analytics.getInstance().getClass();
            Analytics.onOpen();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        reload();
    }

    public final void reload() {
        // Resets to page 1 before logging and requesting, so both use page 1.
        this.page = 1;
        AnalyticsLogger.logEvent("sync_comment", String.format("%d-%d-%d-%d-%d",
                Integer.valueOf(this.objectId), Integer.valueOf(this.subId),
                Integer.valueOf(this.groupId), Integer.valueOf(this.page),
                Integer.valueOf(this.pageSize)), "comments_popup");
        AppUtils.syncChapterComments(this.objectId, this.subId, this.groupId, this.page,
                this.pageSize, new TaskCompletionWaiter(8, this));
    }
}
