/*
 * Fills the activity's shared pendingChapters list, which the comment list shows, from server
 * pages for one chapter. Mode 0 replaces the list with the first page and puts a pending entry for
 * the current user at the top. Any other mode appends a further page and advances activity.page
 * only when the reply is non-empty. onStart and onCancelled show and hide the same loading spinner
 * for every mode. The adapter is built on the first success and kept; it wraps the same list, so
 * notifyDataSetChanged is enough after each change.
 */
package app.bookdetails.listeners;

import android.view.View;

import com.galvator.app.ui.BookDetailsActivity;

import callbacks.ResponseListener;
import app.comments.Comment;
import app.comments.CommentAdapter;
import reader.ChapterItem;
import locale.LocaleHelper;
import app.analytics.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class CommentsLoadListener implements ResponseListener {

    public final BookDetailsActivity activity;
    public final int mode;
    public final ChapterItem chapter;

    public CommentsLoadListener(BookDetailsActivity activity, ChapterItem chapter, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public final void onCancelled() {
        switch (mode) {
            case 0:
                activity.binding.loadingProgress.setVisibility(View.GONE);
                break;
            default:
                activity.binding.loadingProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0:
                activity.binding.loadingProgress.setVisibility(View.VISIBLE);
                break;
            default:
                activity.binding.loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess(JSONArray chapters) {
        switch (mode) {
            case 0:
                // The list is cleared first so a reload does not keep comments from the previous
                // chapter.
                activity.pendingChapters.clear();
                ArrayList<Comment> slice = AppUtils.parseComments(chapters);
                activity.pendingChapters.addAll(slice);

                // The first argument to createPending is the novel id, whatever the local name
                // says.
                int chapterOrder = activity.novelId;
                int chapterNumber = chapter.chapterOrder;
                String displayName = LocaleHelper.getUserName();
                String email = LocaleHelper.getUserId();
                // The pending entry is inserted at index 0 after parsing, so it stays above the
                // fetched comments. ClickListener action 3 relies on this by treating a size of
                // one as nothing fetched.
                activity.pendingChapters.add(0, Comment.createPending(chapterOrder, chapterNumber, chapter.id, displayName, email));
                // The adapter is made once over pendingChapters. Later calls only notify it.
                if (activity.loader == null) {
                    activity.loader = new CommentAdapter(activity.pendingChapters);
                    activity.binding.userCommentsList.setAdapter(activity.loader);
                }
                activity.loader.notifyDataSetChanged();
                activity.binding.loadingProgress.setVisibility(View.GONE);
                break;
            default:
                // An empty page leaves page and the list unchanged, so the next request asks for
                // the same page.
                if (chapters.length() > 0) {
                    activity.page++;
                    ArrayList<Comment> nextPage = AppUtils.parseComments(chapters);
                    activity.pendingChapters.addAll(nextPage);
                    if (activity.loader == null) {
                        activity.loader = new CommentAdapter(activity.pendingChapters);
                        activity.binding.userCommentsList.setAdapter(activity.loader);
                    }
                    activity.loader.notifyDataSetChanged();
                }
                activity.binding.loadingProgress.setVisibility(View.GONE);
        }
    }
}
