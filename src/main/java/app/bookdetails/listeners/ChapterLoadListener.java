/*
 * Loads a chapter's text, or a translation of it, into BookDetailsActivity, with the field kind
 * choosing the branch in each callback. Kind 0 loads the chapter: onStart shows the progress bar
 * and hides the banners, then onSuccess fills the title and content views, restores the saved
 * scroll position, offers a resume snackbar, requests the chapter's stats and schedules a
 * follow-up DelayedAction. Any other kind loads a translation, putting the text for the language
 * code held in extra into the translation view. Every onCancelled path only hides the progress
 * bar.
 */
package app.bookdetails.listeners;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.daomubiji.R;

import java.util.ArrayList;

import org.json.JSONArray;

import actions.SnackActionCallback;
import ads.AdsConfig;
import app.analytics.AppUtils;
import network.ChapterFormatter;
import callbacks.ResponseListener;
import app.connection.TaskDispatcher;
import locale.LocaleHelper;
import app.collections.ReadingPrefsKt;
import reader.ChapterItem;
import runnables.DelayedAction;
import v4.ContextColors;

public final class ChapterLoadListener implements ResponseListener {
    public final BookDetailsActivity activity;
    /**
     * Cast without a check according to kind: a PendingBookSwitch (may be null) for kind 0, a
     * language code String otherwise; the wrong type throws ClassCastException.
     */
    public final Object extra;
    /**
     * 0 selects the chapter-load branches; every other value selects the translation branches.
     */
    public final int kind;

    public ChapterLoadListener(BookDetailsActivity activity, Object extra, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }

    /**
     * Executed before the request is made.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 0:
                activity.binding.loadingProgress.setVisibility(VISIBLE);
                if (activity.adsEnabled) {
                    activity.binding.adViewBannerContent.setVisibility(INVISIBLE);
                    activity.binding.adViewBanner.setVisibility(INVISIBLE);
                }
                // A pending switch has its activity's chapter list emptied before the request
                // starts; the same switch is completed by finishSwitch in onSuccess.
                final PendingBookSwitch extra = (PendingBookSwitch) this.extra;
                if (extra != null) {
                    extra.activity.chapters.clear();
                }
                break;

            default:
                activity.binding.loadingProgress.setVisibility(VISIBLE);
                activity.binding.chapterTranslationView.setText(R.string.loading_plz_wait);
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
            case 0:
                final ChapterItem chapter =
                        AppUtils.parseChapters("", response);

                final boolean isEn = LocaleHelper.getLanguage().equals("en");
                // The regex turns each run of \n or \r\n breaks into one blank line, e.g.
                // "a\r\n\r\nb\nc" becomes "a\n\nb\n\nc"; a lone \r is not matched.
                final String raw = (isEn ? chapter.contentEn : chapter.content)
                    .replaceAll("(\n|(\r\n))+", "\n\n");
                final String chapterDescriptor = String.format("%s: %s",
                        activity.getString(activity.getTypeTitleRes()),
                        ChapterFormatter.formatBookOrder(activity.bookOrder));

                final ArrayList<ChapterItem> chapters = activity.chapters;
                // With exactly one chapter the header is just the type title and a colon;
                // otherwise it is "type title: formatted book order".
                final String title = chapters.size() == 1 ?
                        String.format("%s:",
                                activity.getString(activity.getTypeTitleRes())) :
                        chapterDescriptor;

                if (chapters.size() > 0) {
                    // The stats come from the list entry at chapterIndex, not from the parsed
                    // response.
                    activity.bindChapterStats(chapters.get(activity.chapterIndex));
                }
                activity.binding.chapterIndexView.setText(title);
                activity.binding.chapterTitleView.setText(chapter.displayTitle());
                activity.binding.menuChapterIndexView.setText(title);
                activity.binding.menuChapterTitleView.setText(chapter.displayTitle());
                String.format("loadChapterContent > tvChapterContent > setText %s_%s_%s_%s", activity.bookType,
                        Integer.valueOf(activity.novelId), Integer.valueOf(activity.bookOrder),
                        Integer.valueOf(activity.chapterIndex));
                activity.binding.chapterContentView.setText(raw);

                // scrollY is set before a DelayedScrollTask (kind 1) is posted on the root view 10
                // ms later, after the new text has been set.
                activity.scrollY = ReadingPrefsKt.getLastReadChapterTextPos(activity.bookOrder, activity.chapterIndex, activity.bookType);
                activity.binding.root.postDelayed(new DelayedScrollTask(activity, 1), 10);

                activity.binding.loadingProgress.setVisibility(GONE);

                // Offer to resume where the reader left off in this chapter
                if ((activity.scrollY = ReadingPrefsKt.getLastReadChapterTextPos(activity.bookOrder,
                        activity.chapterIndex, activity.bookType)) > 0) {
                    // A resume prompt still on screen is dismissed so that the new snackbar
                    // replaces it.
                    if (activity.snackbar != null && activity.snackbar.isShown()) {
                        activity.snackbar.dismiss();
                    }
                    final String msg = String.format("%s", activity.getString(R.string.resume_reading)),
                            action = activity.getString(R.string.resume);
                    final BookDetailsCallback resume = new BookDetailsCallback(activity, 3);

                    final int[] colors = { R.color.black, R.color.fa };
                    final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_INDEFINITE);
                    // setDuration overrides the LENGTH_INDEFINITE passed to make, so the prompt
                    // stays for 10 seconds.
                    snackbar.setDuration(10000);
                    snackbar.getView().setBackgroundColor(ContextColors.getColor(colors[0]));
                    snackbar.setTextColor(ContextColors.getColor(colors[1]));
                    ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView()
                            .setTextColor(ContextColors.getColor(R.color.green_black));
                    // Tapping the action runs BookDetailsCallback kind 3 through
                    // SnackActionCallback, which also receives the snackbar itself.
                    snackbar.setAction(action, new SnackActionCallback(resume, snackbar, 1));

                    if (!snackbar.isShown()) snackbar.show();
                    else snackbar.dismiss();
                    activity.snackbar = snackbar;

                    // The flags hide the status and navigation bars in sticky immersive mode while
                    // the layout extends behind them.
                    activity.getWindow().getDecorView()
                            .setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            );
                }

                // Breadcrumb such as "Type > Order > Chapter title"; the chapter part is added
                // only with more than one chapter, and nothing is set unless chapterIndex is
                // inside the list.
                if (chapters.size() > 0 && activity.chapterIndex < chapters.size())
                    activity.binding.chapterTitleUiView.setText(String.format("%s > %s %s", ChapterFormatter.formatBookType(activity.bookType),
                            ChapterFormatter.formatBookOrder(activity.bookOrder), (chapters.size() > 1 ?
                                    "> " + chapters.get(activity.chapterIndex).displayTitle() : "")));
                activity.binding.chapterTitleUiView.setVisibility(VISIBLE);
                activity.binding.bookHeaderBox.setVisibility(VISIBLE);
                activity.binding.bookHeaderBox.setAlpha(1f);

                final int chapterId = chapter.id;
                // Stats are requested only for a positive id; the TaskDispatcher (kind 13) keeps
                // this listener, which NovelActionTask later reads back as dispatcher.target.
                if (chapterId > 0) {
                    TaskDispatcher dispatcher = new TaskDispatcher(13, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "sync_fetchLikesViewsOf");
                    bundle.putString("cacheFile", "E404");
                    bundle.putString("a", "stats");
                    bundle.putString("cid", String.valueOf(chapterId));
                    AppUtils.sendSyncRequest(AppUtils.syncUrl, bundle, 2, dispatcher);
                }

                activity.binding.loadingProgress.setVisibility(GONE);

                // The pending switch is finished only after the new chapter is on screen.
                final PendingBookSwitch extra = (PendingBookSwitch) this.extra;
                if (extra != null) {
                    extra.finishSwitch();
                }

                if (activity.adsEnabled) {
                    activity.binding.adViewBannerContent.setVisibility(VISIBLE);
                    activity.binding.adViewBanner.setVisibility(VISIBLE);
                    AdsConfig.reveal(activity.binding.adViewBannerContent);
                    AdsConfig.reveal(activity.binding.adViewBanner);
                }
                // A follow-up runs 3 s later for every chapter except the last; e.g. with 5
                // chapters and chapterIndex 1, DelayedAction receives 3.
                if (activity.chapterIndex < chapters.size() - 1) {
                    activity.binding.chapterContentView.postDelayed(new DelayedAction(this, activity.chapterIndex + 2, 3), 3000);
                }
                break;

            default:
                activity.binding.loadingProgress.setVisibility(GONE);

                // Here extra is the language code: "en" shows contentEn and any other code shows
                // content.
                String selected = (String) this.extra;
                ChapterItem translated = AppUtils.parseChapters(selected, response);
                if (selected.equals("en")) {
                    activity.binding.chapterTranslationView.setText(translated.contentEn);
                } else {
                    activity.binding.chapterTranslationView.setText(translated.content);
                }
                break;
        }
    }

    /**
     * Executed when the request is cancelled.
     */
    @Override
    public void onCancelled() {
        // Cancellation only hides the progress bar in both branches.
        switch (kind) {
            case 0:
                activity.binding.loadingProgress.setVisibility(GONE);
                break;

            default:
                activity.binding.loadingProgress.setVisibility(GONE);
                break;
        }
    }
}
