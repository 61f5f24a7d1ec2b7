/*
 * Robolectric tests of the movie list callback. WatchMoviesCallback.onSuccess turns a JSON array
 * into Movie rows on WatchMoviesActivity and installs the adapter. A ResponseListener built with
 * code 2 around the same callback compares revisions and deletes the cached watch_movies file when
 * one differs.
 */
package app.ads;

import static org.junit.Assert.*;

import com.galvator.app.ui.WatchMoviesActivity;

import app.analytics.AppUtils;
import fc.Movie;

import java.io.File;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.menu.ResponseListener;

@RunWith(RobolectricTestRunner.class)
public class WatchMoviesCallbackTest {
    /**
     * The format arguments, in order, are the id, movie_index, the number in the title, the number
     * in the first link, and rev. The escaped \n splits links into two lines, and getUrl is
     * expected to return the first.
     */
    private static final String ROW = "{\"id\":%d,\"novel_id\":1,\"movie_index\":%d,\"volumes\":\"1\",\"title\":\"T%d\",\"summary\":\"S\",\"poster\":\"p\",\"year\":\"2016\",\"episodes\":12,\"cast\":\"c\",\"links\":\"http://m/%d\\nhttp://x\",\"comments\":\"\",\"rev\":%d}";

    @Test
    public void mAllFillsTheMovieListUpToTheFirstBadRow() throws Exception {
        WatchMoviesActivity activity = Robolectric.buildActivity(WatchMoviesActivity.class).create().get();
        // The third element has only an id, so parsing stops there and the expected size is 2, not
        // 3.
        JSONArray array = new JSONArray("[" + String.format(ROW, 7, 1, 7, 7, 3) + "," + String.format(ROW, 8, 2, 8, 8, 3) + ",{\"id\":9}]");
        new WatchMoviesCallback(activity, false).onSuccess(array);
        assertEquals(2, activity.movies.size());
        Movie first = (Movie) activity.movies.get(0);
        assertEquals("T7", first.title);
        assertEquals(3, first.revision);
        assertEquals("http://m/7", first.getUrl());
        assertSame(activity.adapter, activity.binding.recyclerView.getAdapter());
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void mCheckDropsTheMovieCacheOnlyWhenARevisionChanged() throws Exception {
        WatchMoviesActivity activity = Robolectric.buildActivity(WatchMoviesActivity.class).create().get();
        WatchMoviesCallback callback = new WatchMoviesCallback(activity, false);
        callback.onSuccess(new JSONArray("[" + String.format(ROW, 7, 1, 7, 7, 1) + "]"));
        File cache = new File(AppUtils.getDbDirectory(), "watch_movies");
        cache.getParentFile().mkdirs();
        cache.createNewFile();
        ResponseListener check = new ResponseListener(2, callback);
        // This row has the same rev 1 as the loaded row, so the file must survive; the next call,
        // with rev 2, must delete it.
        check.onSuccess(new JSONArray("[" + String.format(ROW, 7, 1, 7, 7, 1) + "]"));
        assertTrue(cache.exists());
        check.onSuccess(new JSONArray("[" + String.format(ROW, 7, 1, 7, 7, 2) + "]"));
        assertFalse(cache.exists());
    }
}
