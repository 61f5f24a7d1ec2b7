/*
 * On success it parses the response into volumes and compares them with the chapters the details
 * activity already holds. When any parsed volume is not among them, it shows a dialog whose action
 * is a NovelActionTask carrying the full fresh list. onStart does nothing, and kind is stored but
 * not read here.
 */
package books;

import app.analytics.AppUtils;
import app.bookdetails.listeners.DataLoadCallback;
import app.bookdetails.listeners.NovelActionTask;
import app.ui.DialogState;
import callbacks.ResponseListener;

import com.galvator.app.ui.NovelDetailsActivity;
import com.galvator.daomubiji.R;

import java.util.ArrayList;

import org.json.JSONArray;

// The n_check_books answer (kind 1): when a book of the novel screen changed, offers to reload the changed books.
public final class NovelBooksListener implements ResponseListener {
    public final int kind;
    public final Object owner;

    public NovelBooksListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(JSONArray response) {
        // owner must be a DataLoadCallback whose activity is a NovelDetailsActivity, or these
        // casts throw ClassCastException.
        NovelDetailsActivity activity = (NovelDetailsActivity) ((DataLoadCallback) owner).activity;
        ArrayList fresh = AppUtils.parseVolumes(response);
        ArrayList changed = new ArrayList(fresh);
        // removeAll matches by equals, so what counts as changed depends on volume equality; an
        // empty response leaves nothing changed and shows no dialog.
        changed.removeAll(activity.chapters);
        if (!changed.isEmpty()) {
            // The task gets the whole fresh list, not only the changed entries.
            new DialogState().show(activity, activity.getString(R.string.new_content_available), activity.getString(R.string.new_content_need_to_download), 0, new NovelActionTask(this, fresh, 1));
        }
    }
}
