package app.ads;

import static org.junit.Assert.*;

import com.galvator.app.ui.WatchMoviesActivity;

import fc.Movie;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchMoviesCallbackTest {
    @Test
    public void mAllFillsTheMovieListUpToTheFirstBadRow() throws Exception {
        WatchMoviesActivity activity = Robolectric.buildActivity(WatchMoviesActivity.class).create().get();
        String row = "{\"id\":%d,\"novel_id\":1,\"movie_index\":%d,\"volumes\":\"1\",\"title\":\"T%d\",\"summary\":\"S\",\"poster\":\"p\",\"year\":\"2016\",\"episodes\":12,\"cast\":\"c\",\"links\":\"http://m/%d\\nhttp://x\",\"comments\":\"\",\"rev\":3}";
        JSONArray array = new JSONArray("[" + String.format(row, 7, 1, 7, 7) + "," + String.format(row, 8, 2, 8, 8) + ",{\"id\":9}]");
        new WatchMoviesCallback(activity, false).onSuccess(array);
        assertEquals(2, activity.movies.size());
        Movie first = (Movie) activity.movies.get(0);
        assertEquals("T7", first.title);
        assertEquals(3, first.revision);
        assertEquals("http://m/7", first.getUrl());
        assertSame(activity.adapter, activity.binding.recyclerView.getAdapter());
        assertEquals(2, activity.adapter.getItemCount());
    }
}
