/*
 * Fills a screen from a JSON response, with kind choosing the screen. Kind 0 serves
 * IntroductionActivity: it renders the summary, or a list of links built from the source text, as
 * HTML, then sets the title. Other kinds serve NovelDetailsActivity: they rebuild the book list,
 * restore and persist the last-read book, and fetch the novel's extras. When refresh is true, each
 * branch then asks the server whether anything changed. ContentCallback and NovelActionTask create
 * their reload callbacks with refresh false.
 */
package app.bookdetails.listeners;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;

import com.galvator.app.ui.IntroductionActivity;
import com.galvator.app.ui.NovelDetailsActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.input.commit.CallbackAdapter;
import app.analytics.AppUtils;
import app.ui.BaseActivity;
import books.NovelBooksListener;
import network.ChapterFormatter;
import callbacks.JsonResponseHandler;
import locale.LocaleHelper;
import novels.Book;
import novels.NovelInfo;
import app.collections.ReadingPrefsKt;
import reader.ChapterAdapter;
import helpers.ObjectUtils;
import threads.MainThreadTask;
import v4.ContextColors;

public final class DataLoadCallback extends JsonResponseHandler {
    public final BaseActivity activity;
    /**
     * True makes onSuccess start a follow-up change check after the content is shown.
     */
    public final boolean refresh;
    public final int kind;

    public DataLoadCallback(BaseActivity v, boolean rest, int kind) {
        super(1);
        this.kind = kind;
        activity = v;
        refresh = rest;
    }

    /**
     * Executed before the request is made.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 0:
                ((IntroductionActivity) activity).binding.loadingProgress.setVisibility(VISIBLE);
                break;

            default:
                ((NovelDetailsActivity) activity).binding.progressBar.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Executed after the request has been made.
     *
     * @param response - server's response as a JSONArray.
     */
    @Override
    public void onSuccess(final JSONArray response) {
        switch (kind) {
            case 0: {
                final NovelInfo novelInfo = AppUtils.parseNovelInfo(response);

                final IntroductionActivity intro = (IntroductionActivity) activity;
                HtmlTextView view = intro.binding.htmlContentView;
                String html;
                if (LocaleHelper.getLanguage().equals("en")) {
                    html = novelInfo.summary;
                } else {
                    // Each line becomes a link; lines starting with '#' become headings
                    String[] lines = novelInfo.source.split("\n");
                    String list = "<ul>";
                    if (lines != null && lines.length > 0) {
                        for (String line : lines) {
                            try {
                                if (line.startsWith("#")) {
                                    list = list + String.format("<br><b>%s</b><br>", URLDecoder.decode(line.substring(1).trim(), "utf-8"));
                                } else {
                                    list = list + String.format("<li><a href='%s'>%s</a></li>", line,
                                            URLDecoder.decode(line, "utf-8"));
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    html = ObjectUtils.concat(list, "</ul>");
                }
                ContextColors.setHtml(view, html);
                intro.binding.titleView.setText(
                    LocaleHelper.getLanguage().equals("en") ?
                        novelInfo.title : novelInfo.title
                );
                // MainThreadTask kind 4 is posted to the scroll view, so it runs after the HTML
                // and title have been set.
                intro.binding.contentScroll.post(new MainThreadTask(4, intro));

                intro.binding.loadingProgress.setVisibility(GONE);
                if (refresh)
                    AppUtils.syncNovelInfoChanges(intro.introType, new ContentCallback(this, 1, novelInfo), false);
                break;
            }

            default: {
                final NovelDetailsActivity v = (NovelDetailsActivity) activity;
                v.chapters.clear();
                final ArrayList<Book> chapters = v.chapters;
                chapters.addAll(AppUtils.parseVolumes(response));
                // bookCount is static and shared, so it reflects the most recently loaded book
                // list.
                ChapterFormatter.bookCount = chapters.size();

                v.adapter = new ChapterAdapter(1, v, chapters);
                v.adapter.onItemClick = new CallbackAdapter(25, v);
                v.binding.recyclerView.setAdapter(v.adapter);
                v.adapter.notifyDataSetChanged();

                v.currentIndex = ReadingPrefsKt.getLastReadBook(v.type);
                // A saved index outside the list is reset to 0 and saved back; e.g. 7 with 5 books
                // becomes 0, and an empty list also gives 0.
                if (v.currentIndex < 0 || v.currentIndex >= chapters.size()) {
                    v.currentIndex = 0;
                    ReadingPrefsKt.setLastReadBook(v.type, 0);
                }
                ChapterFormatter.selectedIndex = v.currentIndex;

                // Only a non-empty list gets a selected row; notifyItemChanged redraws that row,
                // then MainThreadTask kind 5 is posted to the list.
                if (chapters.size() > 0) {
                    final Book target = chapters.get(v.currentIndex);
                    target.selected = true;
                    v.adapter.notifyItemChanged(v.currentIndex);
                    v.binding.recyclerView.post(new MainThreadTask(5, v));
                }
                v.binding.progressBar.setVisibility(GONE);

                ChapterFormatter.fetchNovelExtras(v.novelId,
                        new CallbackAdapter(26, this));
                // NovelBooksListener kind 1 keeps this callback as owner, and NovelActionTask
                // later reads the activity and novel id from it.
                if (refresh) {
                    int novelId = v.novelId;
                    NovelBooksListener listener = new NovelBooksListener(1, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "sync_CheckForNovelBooksHasChangesOnServer");
                    bundle.putString("cacheFile", "E404");
                    bundle.putString("a", "n_check_books");
                    bundle.putString("cid", String.valueOf(novelId));
                    AppUtils.sendSyncRequest(AppUtils.syncUrl, bundle, 4, listener);
                }
                break;
            }
        }
    }

    /**
     * Executed when the request is cancelled.
     */
    @Override
    public void onCancelled() {
        switch (kind) {
            case 0:
                ((IntroductionActivity) activity).binding.loadingProgress.setVisibility(GONE);
                break;

            default:
                ((NovelDetailsActivity) activity).binding.progressBar.setVisibility(GONE);
                break;
        }
    }
}
