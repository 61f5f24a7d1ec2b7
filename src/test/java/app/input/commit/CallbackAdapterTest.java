/*
 * Feeds two book rows to a NovelDetailsActivity through DataLoadCallback.onSuccess, then clicks
 * the second row through the adapter's item listener. The click must mark only that book as
 * selected. It must also start BookDetailsActivity with that row's volume index, as a string, in
 * the bookOrder extra.
 */
package app.input.commit;

import static org.junit.Assert.*;

import android.content.Intent;

import app.bookdetails.listeners.DataLoadCallback;

import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.app.ui.NovelDetailsActivity;

import novels.Book;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void bookRowClickOpensTheReaderWithThatBook() throws Exception {
        NovelDetailsActivity activity = Robolectric.buildActivity(NovelDetailsActivity.class).create().get();
        // Row template in which id and volume_index are filled per row, so ids 11 and 12 get
        // volume indexes 1 and 2.
        String row = "{\"id\":%d,\"novel_id\":1,\"volume_index\":%d,\"title\":\"B\",\"title_en\":\"B\",\"status\":\"\"}";
        new DataLoadCallback(activity, false, 1).onSuccess(new JSONArray("[" + String.format(row, 11, 1) + "," + String.format(row, 12, 2) + "]"));
        // Drops activities started during setup, so the next one read is the one the click starts.
        Shadows.shadowOf(activity.getApplication()).clearNextStartedActivities();
        activity.adapter.onItemClick.onItemSelected(1);
        assertTrue(((Book) activity.chapters.get(1)).selected);
        assertFalse(((Book) activity.chapters.get(0)).selected);
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 holds the row with volume_index 2, so bookOrder carries "2" and not the list
        // position.
        assertEquals("2", started.getStringExtra("bookOrder"));
    }
}
