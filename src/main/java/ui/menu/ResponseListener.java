/*
 * Implements callbacks.ResponseListener for several jobs chosen by kind; onStart does nothing and
 * only kind 2 acts on success. For kind 2 the owner is a WatchMoviesCallback whose host is the
 * activity.
 */
package ui.menu;

import com.galvator.app.ui.WatchMoviesActivity;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.WatchMoviesCallback;
import app.analytics.AppUtils;
import fc.Movie;

// A sync answer whose job kind picks; kind 2 is m_check: a changed movie list drops the cache and reloads it.
public final class ResponseListener implements callbacks.ResponseListener {
    public final int kind;
    public final Object owner;

    public ResponseListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(JSONArray response) {
        switch (kind) {
            case 2: {
                WatchMoviesActivity activity = (WatchMoviesActivity) ((WatchMoviesCallback) owner).host;
                // A different count is a change without looking further; otherwise entries are
                // compared in order and the loop stops at the first difference.
                boolean changed = response.length() != activity.movies.size();
                for (int i = 0; !changed && i < response.length(); i++) {
                    JSONObject json = response.optJSONObject(i);
                    Movie movie = (Movie) activity.movies.get(i);
                    // A missing "rev" reads as 0: cached revision 4 against rev 5 at the same
                    // index counts as changed.
                    changed = json == null || json.optInt("id") != movie.id || json.optInt("rev", 0) != movie.revision;
                }
                if (changed) {
                    new File(AppUtils.getDbDirectory(), "watch_movies").delete();
                    activity.loadMovies(false);
                }
                return;
            }
            default:
                return;
        }
    }
}
