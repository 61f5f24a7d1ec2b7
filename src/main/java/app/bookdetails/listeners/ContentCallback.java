/*
 * Handles two JSON responses, with kind choosing the branch. Kind 0 rebuilds BookDetailsActivity's
 * chapter list from the response, restores the last-read index, attaches the chapter menu adapter
 * and finally calls loadChapter. Other kinds compare freshly fetched NovelInfo with the NovelInfo
 * held in payload, and re-sync the introduction when the revision differs. target is the activity
 * for kind 0 and the DataLoadCallback that made the request otherwise.
 */
package app.bookdetails.listeners;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.app.ui.IntroductionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AppUtils;
import callbacks.JsonResponseHandler;
import locale.LocaleHelper;
import novels.NovelInfo;
import app.collections.ReadingPrefsKt;
import reader.ChapterAdapter;
import reader.ChapterItem;
import v4.ContextColors;

public final class ContentCallback extends JsonResponseHandler {
    public final int kind;
    /**
     * For kind 0, target is a BookDetailsActivity and payload a PendingBookSwitch or null; for
     * other kinds, target is a DataLoadCallback and payload a NovelInfo.
     */
    public final Object target, payload;

    public ContentCallback(Object self, int kind, Object rest) {
        super(1);
        this.kind = kind;
        target = self;
        payload = rest;
    }

    /**
     * Executed before the request is made.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 0:
                BookDetailsActivity v = (BookDetailsActivity) target;
                v.binding.loadingProgress.setVisibility(VISIBLE);

                PendingBookSwitch extra = (PendingBookSwitch) payload;
                if (extra != null) {
                    extra.activity.chapters.clear();
                }
                break;
        }
    }

    /**
     * Executed after the request has been made.
     *
     * @param response - server's response as a JSONArray.
     */
    @Override
    public void onSuccess(JSONArray response) {
        switch (kind) {
            case 0: {
                BookDetailsActivity v = (BookDetailsActivity) target;
                // The list is cleared here whether or not a switch is pending, so it holds only
                // this response's chapters.
                v.chapters.clear();
                ArrayList<ChapterItem> chapters = v.chapters;
                ArrayList<ChapterItem> parsed = new ArrayList<>();
                int length = response.length();
                // Items are first collected in a separate list; the first JSONException ends the
                // loop, keeping the chapters parsed before it.
                for (int index = 0; index < length; index++) {
                    try {
                        JSONObject json = response.getJSONObject(index);
                        ChapterItem chapter = new ChapterItem(json.getInt("id"), json.getInt("novel_id"),
                                json.getInt("volume_id"), json.getInt("chapter_index"),
                                json.getInt("chapter_order"), json.getString("title"));
                        // In the English locale, title is replaced by title_en and contentEn is
                        // reset to empty.
                        if (LocaleHelper.getLanguage().equals("en")) {
                            chapter.title = json.getString("title_en");
                            chapter.contentEn = "";
                        }
                        // A missing "rev" key leaves revision at 0.
                        chapter.revision = ContextColors.optInt(json, "rev", 0);
                        parsed.add(chapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                chapters.addAll(parsed);
                // The saved last-read chapter is stored, then bounded by clampIndex against the
                // last valid index, size − 1 (−1 for an empty list).
                v.chapterIndex = LocaleHelper.clampIndex(
                        v.chapterIndex = ReadingPrefsKt.getLastReadChapter(v.bookType, v.bookOrder),
                        chapters.size() - 1
                );
                v.chapterAdapter = new ChapterAdapter(0, v, chapters);
                // Row taps in the chapter menu go to BookDetailsCallback kind 2.
                v.chapterAdapter.onItemClick = new BookDetailsCallback(v, 2);
                v.binding.chapterMenuList.setAdapter(v.chapterAdapter);

                // The selection flag is set after the adapter is attached, so the notify call
                // below redraws it. An empty list has no row to select.
                if (!chapters.isEmpty()) {
                    chapters.get(v.chapterIndex).selected = true;
                }
                v.chapterAdapter.notifyDataSetChanged();
                // The translation button shows only when there is more than one chapter.
                v.binding.readTranslationButton.setVisibility(chapters.size() > 1 ? VISIBLE : GONE);
                v.binding.loadingProgress.setVisibility(GONE);

                PendingBookSwitch extra = (PendingBookSwitch) payload;
                if (extra != null) {
                    extra.finishSwitch();
                }

                // loadChapter runs last, after chapterIndex, the adapter and the pending switch
                // are settled.
                v.loadChapter();
                break;
            }

            default: {
                NovelInfo latest = AppUtils.parseNovelInfo(response);
                int id = latest.id;
                // Only a positive parsed id is compared with the current novel.
                if (id > 0) {
                    NovelInfo current = (NovelInfo) payload;
                    // Reload the introduction when the server has a newer revision of this novel
                    if (id == current.id && latest.revision != current.revision) {
                        // The cached novel_info file is deleted before the introduction is synced
                        // again with refresh false, so that reload does not start another revision
                        // check.
                        AppUtils.deleteDbFile("novel_info_" + current.id);
                        IntroductionActivity intro =
                                (IntroductionActivity) ((DataLoadCallback) target).activity;
                        AppUtils.syncNovelInfo(intro.introType, new DataLoadCallback(intro, false, 0), false);
                    }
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
                BookDetailsActivity v = (BookDetailsActivity) target;
                v.binding.loadingProgress.setVisibility(GONE);

                PendingBookSwitch extra = (PendingBookSwitch) payload;
                if (extra != null) {
                    // A cancelled load still finishes the pending switch, so it does not stay
                    // open.
                    extra.finishSwitch();
                }
                break;
        }
    }
}
