/*
 * One class serving two roles, chosen by constructor. The Handle form only holds a one-count latch
 * that onComplete releases. The (kind, owner) form has no latch and dispatches HTTP responses to
 * its owner by kind. For JSON-array responses the owner is the comments popup: onStart shows its
 * progress bar, onSuccess fills popup.comments, creates the adapter on first use and hides the
 * bar, and onCancelled also hides it. JSON-object responses act only for kind 12.
 */
package app.analytics.runner;

import android.view.View;

import app.analytics.AppUtils;
import app.comments.Comment;
import app.comments.CommentAdapter;
import app.comments.CommentPopup;
import app.http.RequestError;
import app.http.listener.ResponseListener;
import app.runtime.Handle;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

import locale.LocaleHelper;

import startup.UpdateChecker;

// The latch a thread awaiting a task blocks on; also built as (kind, owner) for response callbacks:
// 8 and 11 the comments popup's first and next pages, 12 the update check.
public final class TaskCompletionWaiter implements OnCompleteListener, ResponseListener, callbacks.ResponseListener {
    public final CountDownLatch latch;
    public final int kind;
    public final Object owner;

    public TaskCompletionWaiter(Handle handle) {
        // A count of 1 means the first completion releases every thread waiting on it.
        this.latch = new CountDownLatch(1);
        this.kind = -1;
        this.owner = null;
    }

    public TaskCompletionWaiter(int kind, Object owner) {
        this.latch = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (kind) {
            case 12:
                // The update check's answer: the launcher shows what's new once per version.
                ((UpdateChecker) owner).listener.showWhatsNew();
                break;
        }
    }

    @Override
    public void onError(RequestError error) {
    }

    @Override
    public void onStart() {
        ((CommentPopup) owner).binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(JSONArray response) {
        CommentPopup popup = (CommentPopup) owner;
        switch (kind) {
            case 8:
                // The first page, under a pending row of the user's own to write a new comment.
                popup.comments.clear();
                popup.comments.addAll(AppUtils.parseComments(response));
                // The pending row is inserted at index 0 after parsing, so it sits above all the
                // fetched comments.
                popup.comments.add(0, Comment.createPending(popup.objectId, popup.subId, popup.groupId, LocaleHelper.getUserName(), LocaleHelper.getUserId()));
                break;
            default:
                // A further page; an empty one leaves the page number as it is.
                if (response.length() > 0) {
                    // page moves only when rows arrived: with page at 3, an empty response leaves
                    // both page and the list unchanged.
                    popup.page++;
                    popup.comments.addAll(AppUtils.parseComments(response));
                }
                break;
        }
        // The adapter is built once over the same comments list, so later pages only need
        // notifyDataSetChanged.
        if (popup.adapter == null) {
            popup.adapter = new CommentAdapter(popup.comments);
            popup.binding.commentsList.setAdapter(popup.adapter);
        }
        popup.adapter.notifyDataSetChanged();
        popup.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled() {
        ((CommentPopup) owner).binding.progressBar.setVisibility(View.GONE);
    }
}
