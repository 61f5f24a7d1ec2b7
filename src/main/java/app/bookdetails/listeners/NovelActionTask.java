/*
 * Clears cached data when a confirmed action runs, then reloads, with kind choosing what is
 * cleared. Kind 0 works from a TaskDispatcher whose target is a ChapterLoadListener: it deletes
 * the activity's cache file and the chapter's cache entry, then reloads the book's chapters. Other
 * kinds work from a NovelBooksListener owned by a DataLoadCallback: they delete the novel's books
 * cache and the caches of books not yet listed, then re-sync the book headers.
 */
package app.bookdetails.listeners;

import com.galvator.app.ui.NovelDetailsActivity;

import java.util.ArrayList;

import app.analytics.AppUtils;
import books.NovelBooksListener;
import callbacks.ResponseListener;
import app.connection.TaskDispatcher;
import locale.LocaleHelper;
import app.ui.ConfirmAction;
import novels.Book;
import reader.ChapterItem;

public final class NovelActionTask extends ConfirmAction {
    public final ResponseListener source;
    public final int kind;
    public final Object item;

    public NovelActionTask(ResponseListener self, Object rest, int kind) {
        super();
        this.kind = kind;
        source = self;
        item = rest;
    }

    /**
     * Executes the action.
     */
    @Override
    public void execute() {
        switch (kind) {
            case 0:
                TaskDispatcher dispatcher = (TaskDispatcher) source;

                AppUtils.deleteDbFile(
                        ((ChapterLoadListener) dispatcher.target).activity.cacheTask.getFileName()
                );

                // Example key for novel 3, book 1, chapter 7 in "en": chapter_3_1_7_en.
                ChapterItem chapter = (ChapterItem) item;
                String language = LocaleHelper.getLanguage();
                // The chapter number is the list position plus one; a chapter missing from the
                // list gives indexOf −1, so the number becomes 0.
                AppUtils.deleteDbFile(String.format("chapter_%d_%d_%d_%s", Integer.valueOf(chapter.novelId),
                        Integer.valueOf(((ChapterLoadListener) dispatcher.target).activity.bookOrder), Integer.valueOf(((ChapterLoadListener) dispatcher.target).activity.chapters.indexOf(chapter) + 1), language));
                ((ChapterLoadListener) dispatcher.target).activity.loadBookChapters();
                break;

            default:
                NovelBooksListener listener = (NovelBooksListener) source;
                final int novelId = ((NovelDetailsActivity) ((DataLoadCallback) listener.owner).activity).novelId;
                final ArrayList<Book> chapters = new ArrayList<>();
                AppUtils.deleteDbFile("novel_books_" + novelId);

                final ArrayList<Book> freshChapters =
                        (ArrayList<Book>) item;
                // removeAll changes the passed list in place by equals, leaving only books the
                // screen does not already show.
                freshChapters.removeAll(((NovelDetailsActivity) ((DataLoadCallback) listener.owner).activity).chapters);

                for (Book freshChapter : freshChapters) {
                    AppUtils.deleteDbFile(freshChapter.cacheKey());
                }
                NovelDetailsActivity details = (NovelDetailsActivity) ((DataLoadCallback) listener.owner).activity;
                // The reload uses refresh false, so it does not start another server change check.
                AppUtils.syncNovelBooksHeaders(details.novelId, new DataLoadCallback(details, false, 1));
                break;
        }
    }
}
