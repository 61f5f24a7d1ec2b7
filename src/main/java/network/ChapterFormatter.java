/*
 * Static reader state shared across screens. fetchBooks replaces the book list, count and novel id
 * when a response arrives, and the format methods turn book types and orders into localized
 * labels. currentBookIndex points into books, so callers set it only after the list is loaded.
 */
package network;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import org.json.JSONArray;

import java.util.ArrayList;

import actions.ActionListener;
import app.analytics.AppUtils;
import callbacks.JsonResponseHandler;
import novels.Book;

// The reader's shared book state (the books of the last loaded novel, their count, the current one) and its labels.
public final class ChapterFormatter {
    /**
     * Equals books.size() after a successful load; 0 before any load.
     */
    public static int bookCount;
    // 0-based index of the current book in books.
    public static int currentBookIndex;
    // The book row selected on the novel's section page (NovelDetailsActivity).
    public static int selectedIndex;
    /**
     * The novel whose books are loaded; set only on success, so it shows what books holds.
     */
    public static int novelId;
    public static ArrayList<Book> books = new ArrayList<>();

    /**
     * Unknown types fall back to read_novel. A null type throws NullPointerException, because
     * switch on a String requires a non-null value.
     */
    public static String formatBookType(String type) {
        int res;
        switch (type) {
            case "summary":
                res = R.string.summaries;
                break;
            case "couple":
                res = R.string.pingxie_couple;
                break;
            case "funfacts":
                res = R.string.fun_facts;
                break;
            case "other":
                res = R.string.others;
                break;
            default:
                res = R.string.read_novel;
                break;
        }
        return FrameworkApplication.getContext().getString(res);
    }

    public static String formatBookOrder(int order) {
        // The order is passed as the format argument of book_label.
        return FrameworkApplication.getContext().getString(R.string.book_label, order);
    }

    // The cache state of the current book, or null before its novel's books are loaded.
    public static books.Book getBook() {
        // Guards against an index outside a list that is not loaded or is shorter.
        if (currentBookIndex < 0 || currentBookIndex >= books.size()) {
            return null;
        }
        // Wraps the loaded entry in a new books.Book on each call.
        return new books.Book(books.get(currentBookIndex));
    }

    // Loads the book list of the novel a screen shows (screen index = novel id), then dispatches done.
    public static void load(int screen, ActionListener done) {
        // The method reference turns the ActionListener into a Runnable; a null listener stays
        // null and no callback runs.
        fetchBooks(screen, done == null ? null : done::dispatch);
    }

    // Loads the novel's books unless they are already the loaded ones.
    public static void prefetch(int novelId) {
        // Fetches when the requested novel differs or nothing is loaded. Otherwise the current
        // books are kept and no request is made.
        if (novelId != ChapterFormatter.novelId || books.isEmpty()) {
            fetchBooks(novelId, null);
        }
    }

    public static void fetchNovelExtras(int novelId, Runnable done) {
        fetchBooks(novelId, done);
    }

    static void fetchBooks(int id, Runnable done) {
        AppUtils.syncNovelBooksHeaders(id, new JsonResponseHandler(1) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(JSONArray response) {
                // The parsed list replaces the old one outright, and bookCount and novelId follow
                // it.
                books = AppUtils.parseVolumes(response);
                bookCount = books.size();
                novelId = id;
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onCancelled() {
                // done also runs on cancel, so callers continue with whatever books were loaded
                // before.
                if (done != null) {
                    done.run();
                }
            }
        });
    }
}
