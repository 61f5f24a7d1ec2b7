/*
 * Robolectric test of chapter stats sent through TaskDispatcher code 13 to a ChapterLoadListener.
 * The views and likes must show on BookDetailsActivity. Because the response's revision is newer
 * than the shown chapter's, a dialog must open whose positive button deletes that chapter's cache
 * file.
 */
package app.connection;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.bookdetails.listeners.ChapterLoadListener;

import com.galvator.app.ui.BookDetailsActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import reader.ChapterItem;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    @Test
    public void statsReachTheReaderAndANewRevisionOffersAReload() throws Exception {
        BookDetailsActivity activity = Robolectric.buildActivity(BookDetailsActivity.class).create().get();
        // Chapter id 5 with revision 1 is the only loaded chapter; the response below names the
        // same id with rev 2.
        ChapterItem current = new ChapterItem(5, 1, 1, 1, 1, "", "", "", "");
        current.revision = 1;
        activity.chapters.clear();
        activity.chapters.add(current);
        activity.chapterIndex = 0;
        activity.cacheTask = new books.Book(new novels.Book());
        ChapterLoadListener listener = new ChapterLoadListener(activity, "vi", 0);
        TaskDispatcher dispatcher = new TaskDispatcher(13, listener);
        dispatcher.onStart();
        dispatcher.onSuccess(new JSONArray("[{\"id\":5,\"novel_id\":1,\"volume_id\":1,\"chapter_index\":1,\"chapter_order\":1,\"views\":42,\"likes\":7,\"rev\":2}]"));
        // Runs the posted main-looper work so the views and the dialog are updated before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.chapterViewsView.getText().toString().contains("42"));
        assertTrue(activity.binding.chapterLikesView.getText().toString().contains("7"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        java.io.File cached = new java.io.File(app.analytics.AppUtils.getDbDirectory(), "chapter_1_" + activity.bookOrder + "_1_vi");
        cached.getParentFile().mkdirs();
        // The file is created only after the dialog appears, so its deletion can come only from
        // the button click.
        cached.createNewFile();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(cached.exists());
    }
}
