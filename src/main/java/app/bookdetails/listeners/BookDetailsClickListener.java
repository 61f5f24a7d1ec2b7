/*
 * Handles every button on the book details screen through one listener class, choosing the branch
 * by the action code given at construction. Most branches log the click, change view visibility on
 * activity.binding and call back into activity methods. Comment paging state is shared with
 * CommentsLoadListener: page and pendingChapters are reset when the chapter changes and advanced
 * as comment pages arrive. Action 13 picks text for speech, either the selection or the lines
 * visible on screen widened to paragraph edges, from the main or the translation view. The default
 * branch toggles the translation pane and requests the chapter in the other language.
 */
package app.bookdetails.listeners;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.daomubiji.R;

import actions.NotifyAction;
import logging.AnalyticsLogger;
import app.databinding.ChapterBindingBase;
import format.CountFormatter;
import actions.SnackActionCallback;
import reader.ChapterItem;
import locale.LocaleHelper;
import analytics.Analytics;
import tts.TtsSettings;
import app.analytics.AppUtils;
import util.ViewHelper;
import v4.ContextColors;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public final class BookDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final BookDetailsActivity activity;

    public BookDetailsClickListener(BookDetailsActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action)
        {
            case 0:
                Analytics.getInstance().trackBack();
                activity.onBackPressed();
                break;
            // Codes 1 and 2 both toggle the reader interface.
            case 1,2:
                activity.toggleUi();
                break;
            case 3:
                Analytics.getInstance().logToggle();
                // A visible comments box means the panel is open, so the comments box and the
                // translation box are hidden together. Otherwise both are shown and
                // toggleUi(false) is called.
                if (activity.binding.commentsBox.getVisibility() == View.VISIBLE) {
                    activity.binding.commentsBox.setVisibility(View.GONE);
                    activity.binding.contentTranslationBox.setVisibility(View.GONE);
                } else {
                    activity.binding.contentTranslationBox.setVisibility(View.VISIBLE);
                    activity.binding.commentsBox.setVisibility(View.VISIBLE);
                    activity.toggleUi(false);
                    activity.binding.userCommentsList.setVisibility(View.VISIBLE);
                    AnalyticsLogger.logEvent("show_comment", "", "book_details");
                    // CommentsLoadListener mode 0 always puts a pending entry at index 0, so a
                    // size of at most one means no fetched comments are in the list yet.
                    if (activity.pendingChapters.size() <= 1) {
                        activity.loadChapterDetails();
                    }
                }
                break;
            case 4:
                Analytics.getInstance().logClick();
                activity.loadChapterDetails();
                AnalyticsLogger.logEvent("reload_comment", "", "book_details");
                break;
            case 5:
            {
                Analytics.getInstance().logClick();
                if (activity.chapters.size() != 0) {
                    ChapterItem chapter = activity.chapters.get(activity.chapterIndex);
                    // The request is for page + 1. CommentsLoadListener mode 1 increments page
                    // only when the reply is non-empty, so after an empty reply the next tap asks
                    // for the same page again.
                    AppUtils.syncChapterComments(activity.novelId, chapter.chapterOrder, chapter.id, activity.page + 1, activity.pageSize, new CommentsLoadListener(activity, chapter, 1));
                }
                if (activity.chapters.size() != 0) {
                    // The label joins book type, novel id, book order and chapter id with dashes.
                    AnalyticsLogger.logEvent("load_more_comment",
                            String.format("%s-%d-%d-%d", activity.bookType, activity.novelId, activity.bookOrder,
                                    activity.chapters.get(activity.chapterIndex).id), "book_details");
                }
                break;
            }
            case 6:
                if (activity.binding.contentScroll.getVisibility() == View.VISIBLE) {
                    activity.binding.contentScroll.setVisibility(View.GONE);
                }
                if (activity.binding.commentsBox.getVisibility() == View.VISIBLE) {
                    activity.binding.commentsBox.setVisibility(View.GONE);
                }
                activity.binding.contentTranslationBox.setVisibility(View.GONE);
                TtsSettings.stop();
                break;
            case 7:
            {
                ChapterItem chapter = activity.chapters.get(activity.chapterIndex);
                // The tag must already hold an Integer, where 1 means liked. A null tag would
                // throw on unboxing.
                if (((Integer) activity.binding.chapterLikesView.getTag()).intValue() == 1) {
                    activity.binding.chapterLikesView.setTag(0);
                    // Unliking only restores the displayed count. Nothing is sent to the server.
                    activity.binding.chapterLikesView.setText(CountFormatter.format(chapter.likes));
                    ViewHelper.setDrawable(activity.binding.chapterLikesView, R.drawable.ic_likes_outline);
                } else {
                    activity.binding.chapterLikesView.setTag(1);
                    // The display adds one to the stored count, so 41 likes show as 42 while
                    // liked.
                    activity.binding.chapterLikesView.setText(CountFormatter.format(chapter.likes + 1L));
                    ViewHelper.setDrawable(activity.binding.chapterLikesView, R.drawable.ic_likes_filled);
                    // The like is sent to the server only once per screen
                    if (!activity.likeSent) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "sync_likeChapter");
                        bundle.putString("a", "like");
                        bundle.putString("cid", String.valueOf(chapter.id));
                        bundle.putString("likes", String.valueOf(1));
                        AppUtils.sendSyncRequest(AppUtils.syncUrl, bundle, 2, null);
                        activity.likeSent = true;
                    }
                }
                break;
            }
            case 8:
                Analytics.getInstance().logClick();
                // Opening the menu scrolls the chapter list to the current chapter. These flags
                // leave out HIDE_NAVIGATION, so the navigation bar is not hidden here.
                if (activity.binding.menuBookHeaderBox.getVisibility() != View.GONE) {
                    activity.binding.menuBookHeaderBox.setVisibility(View.GONE);
                } else {
                    activity.binding.menuBookHeaderBox.setVisibility(View.VISIBLE);
                    activity.binding.chapterMenuList.scrollToPosition(activity.chapterIndex);
                    AnalyticsLogger.logEvent("show_menu", "", "book_details");
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                break;
            case 9:
                Analytics.getInstance().logClick();
                activity.binding.contentTranslationScroll.scrollTo(0, 0);
                break;
            case 10:
            {
                Analytics.getInstance().logClick();
                int height = activity.binding.chapterContentView.getHeight();
                // Scrolling to the content view's height reaches the end of the text, since
                // ScrollView clamps scrollTo to its maximum.
                activity.binding.contentTranslationScroll.scrollTo(0, height);
                break;
            }
            case 11:
                Analytics.getInstance().logClick();
                // clampIndex(size - 1, size) is size - 1, so this tests for the last chapter. From the
                // last chapter the button moves to the next book instead.
                if (activity.chapterIndex == LocaleHelper.clampIndex(activity.chapters.size() - 1, activity.chapters.size())) {
                    activity.switchBook(1);
                } else {
                    activity.moveChapter(1);
                }
                // After any chapter or book move, comments start again from page 1 with an empty
                // list.
                activity.pendingChapters.clear();
                activity.page = 1;
                AnalyticsLogger.logEvent("next_chapter", "", "book_details");
                break;
            case 12:
                Analytics.getInstance().logClick();
                // From the first chapter the button goes to the previous book.
                if (activity.chapterIndex == 0) {
                    activity.switchBook(-1);
                } else {
                    activity.moveChapter(-1);
                }
                activity.pendingChapters.clear();
                activity.page = 1;
                AnalyticsLogger.logEvent("prev_chapter", "", "book_details");
                break;
            case 13:
            {
                ChapterBindingBase binding = activity.binding;
                TextView textView = binding.chapterContentView;
                // The window is shifted up by the header height and down by half the breadcrumb
                // title. A header of 120 and a title of 80 give -120 + 40 = -80.
                int offsetY = -binding.bookHeaderBox.getHeight();
                offsetY = activity.binding.chapterTitleUiView.getHeight() / 2 + offsetY;
                Locale locale = LocaleHelper.getLocale();
                View scrollView;
                // When the translation pane is open without comments, speech reads the translation
                // view inside contentScroll with no offset.
                if (activity.binding.contentTranslationBox.getVisibility() == View.VISIBLE
                        && activity.binding.commentsBox.getVisibility() != View.VISIBLE) {
                    textView = activity.binding.chapterTranslationView;
                    // The translation is English unless the app language is English, in which case
                    // it is Vietnamese. The default branch makes the same choice.
                    String translationLanguage = !LocaleHelper.getLanguage().equals("en") ? "en" : "vi";
                    locale = new Locale(translationLanguage);
                    scrollView = activity.binding.contentScroll;
                    offsetY = 0;
                } else {
                    scrollView = binding.contentTranslationScroll;
                }
                String text;
                try {
                    // With no selection both ends are -1, so substring throws and the text becomes
                    // empty. A selection made backwards also throws.
                    text = textView.getText().toString().substring(textView.getSelectionStart(), textView.getSelectionEnd());
                } catch (Exception e) {
                    e.printStackTrace();
                    text = "";
                }
                // Without a selection, read the text that is currently visible on screen
                if (text.trim().length() == 0) {
                    String content = textView.getText().toString();
                    int end = 0;
                    int start;
                    try {
                        Layout layout = textView.getLayout();
                        // getLineForVertical maps the top of the visible window to a text line. If
                        // no layout exists yet, the call throws and start falls back to 0.
                        int top = scrollView.getScrollY() + offsetY;
                        Layout topLayout = textView.getLayout();
                        start = layout.getLineStart(topLayout != null ? topLayout.getLineForVertical(top) : -1);
                        Layout endLayout = textView.getLayout();
                        int height = scrollView.getHeight();
                        // The bottom edge is scrollY + offsetY + height. For example, scrollY
                        // 1000, offset -80 and height 1500 cover y 920 to 2420.
                        int bottom = scrollView.getScrollY() + offsetY;
                        Layout bottomLayout = textView.getLayout();
                        end = endLayout.getLineEnd(bottomLayout != null ? bottomLayout.getLineForVertical(bottom + height) : -1);
                    } catch (Exception e) {
                        start = 0;
                    }
                    String.format("First substring: [%d, %d]\n%s", start, end, content.substring(start, end));
                    if (start < 0) {
                        start = 0;
                    }
                    int from;
                    // A start inside the text is moved forward to the next newline so speech
                    // begins at a paragraph edge. If there is none, it moves to the next period,
                    // and failing that to 0.
                    if (start > 0) {
                        from = content.indexOf("\n", start);
                    } else {
                        from = start;
                    }
                    if (from < 0) {
                        from = content.indexOf(".", start);
                    }
                    if (from < 0) {
                        from = 0;
                    }
                    // The end is widened to the first newline at or after end - 1, then to a
                    // period, then to the last index. A negative end - 1 makes indexOf search from
                    // 0.
                    int last = end - 1;
                    int to = content.indexOf("\n", last);
                    if (to < 0) {
                        to = content.indexOf(".", last);
                        if (to < 0) {
                            to = content.length() - 1;
                        }
                    }
                    try {
                        // A start past the last character falls back to 0. Any bad range that is
                        // left is caught and yields empty text.
                        text = content.substring(from > content.length() - 1 ? 0 : from,
                                to < 0 ? content.length() - 1 : to);
                    } catch (Exception e) {
                        e.printStackTrace();
                        text = "";
                    }
                }
                TtsSettings.init();
                // The voice check uses locale, the language spoken below, which may be the
                // translation language. If its voice is missing, a snackbar is shown and nothing
                // is spoken.
                if (TtsSettings.textToSpeech.isLanguageAvailable(locale) == TextToSpeech.LANG_NOT_SUPPORTED
                        || TtsSettings.textToSpeech.isLanguageAvailable(locale) == TextToSpeech.LANG_MISSING_DATA) {
                    String message = String.format("%s \"%s\".", activity.getString(R.string.need_to_install_tts_voice),
                            locale.getDisplayLanguage());
                    NotifyAction notifyAction = new NotifyAction(7);
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setTextColor(ContextColors.getColor(R.color.red));
                    snackbar.getView().setBackgroundColor(ContextColors.getColor(R.color.fa));
                    snackbar.setAction(">", new SnackActionCallback(notifyAction, snackbar, 0));
                    if (!snackbar.isShown()) {
                        snackbar.show();
                    } else {
                        snackbar.dismiss();
                    }
                } else {
                    TtsSettings.init();
                    // The engine's language is set for this utterance and reset to defaultLocale
                    // right after queuing. Stopping any current speech first makes QUEUE_ADD start
                    // the new text at once.
                    TtsSettings.textToSpeech.setLanguage(locale);
                    TtsSettings.textToSpeech.isSpeaking();
                    if (TtsSettings.textToSpeech.isSpeaking()) {
                        TtsSettings.textToSpeech.stop();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("utteranceId", "");
                    TtsSettings.textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, bundle, "UniqueID");
                    TtsSettings.textToSpeech.setLanguage(TtsSettings.defaultLocale);
                    AnalyticsLogger.logEvent("speak_content", "", "book_details");
                }
                break;
            }
            default:
            {
                Analytics.getInstance().logClick();
                // The chapter request below is made on every click, including the one that hides
                // the pane.
                if (activity.binding.contentScroll.getVisibility() != View.VISIBLE) {
                    activity.binding.contentScroll.setVisibility(View.VISIBLE);
                    activity.binding.contentTranslationBox.setVisibility(View.VISIBLE);
                    AnalyticsLogger.logEvent("read_translation", "", "book_details");
                } else {
                    activity.binding.contentScroll.setVisibility(View.GONE);
                    activity.binding.contentTranslationBox.setVisibility(View.GONE);
                }
                String language = "vi";
                if (!LocaleHelper.getLanguage().equals("en")) {
                    language = "en";
                }
                // The chapter number sent is one-based, so index 0 asks for chapter 1.
                AppUtils.syncChapterContent(activity.novelId, activity.bookOrder, activity.chapterIndex + 1, language,
                        new ChapterLoadListener(activity, language, 1));
            }
        }
    }
}
