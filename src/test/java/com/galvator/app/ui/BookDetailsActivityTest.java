/*
 * Robolectric tests for the reader screen, run against a fresh stub server per test with the app's
 * server, sync and comment URLs pointed at it and a few preference values preset. setUp prefetches
 * the novel's book list so the reader knows its two books before it opens. open() builds the
 * reader with the type and novel extras plus any name/value pairs and waits until the chapter
 * stats have arrived. Tests then click the screen's views, rewrite cached list files to force a
 * revision mismatch, and count server requests to check what was fetched again. waitUntil drains
 * the main looper and sleeps in turns until a condition holds or about 5 s pass.
 */
package com.galvator.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.AppUtils;
import app.collections.ReadingPrefsKt;
import app.comments.Comment;
import app.comments.CommentViewHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import logging.AnalyticsLogger;
import network.ChapterFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubserver.StubServer;
import tts.TtsSettings;

@RunWith(RobolectricTestRunner.class)
public class BookDetailsActivityTest {
    /**
     * A new server per test keeps the request counter used by the assertions starting from zero.
     */
    StubServer server;
    /**
     * Kept as a field so tests can drive later lifecycle steps, such as pause and stop, on the
     * activity open() built.
     */
    ActivityController<BookDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.url());
        // The app reads these two URLs from static fields; both are set to the same host used in
        // the stub data.
        AppUtils.syncUrl = "https://app-server.example/products/daomubiji/android.php";
        AppUtils.chapterUrl = "https://app-server.example/products/daomubiji/comments.php";
        // Presets values under aj and bj in pref_default before any screen reads them.
        AnalyticsLogger.put("Mai", "pref_default", "aj");
        AnalyticsLogger.put("u-mai", "pref_default", "bj");
        // The novel's books, as the home or novel screen loads them before the reader opens.
        ChapterFormatter.prefetch(1);
        waitUntil(() -> ChapterFormatter.bookCount == 2);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property stops the next test from seeing the old server's address.
        System.clearProperty("app.server");
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idle plus a 20 ms sleep: the idle runs callbacks posted by
        // background threads, the sleep gives those threads time to finish.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last drain, so callbacks posted after the last check have run before the final
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Extras come as name/value pairs; an odd count throws on the missing value at extras[i + 1].
     */
    BookDetailsActivity open(String... extras) throws InterruptedException {
        Intent intent = new Intent();
        intent.putExtra("type", "main");
        intent.putExtra("novelId", "1");
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        controller = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup();
        BookDetailsActivity a = controller.get();
        // The likes view shows only digits once the chapter stats have loaded, which is the last
        // thing the screen fetches on opening.
        waitUntil(() -> a.binding.chapterLikesView.getText().toString().matches("\\d+"));
        return a;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Walks the view tree depth first and reports whether any TextView's text begins with prefix.
     */
    static boolean shows(View view, String prefix) {
        if (view instanceof TextView && text((TextView) view).startsWith(prefix)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), prefix)) return true;
        }
        return false;
    }

    @Test
    public void loadingShowsListTextHeaderStatsAndOffersReloadOnNewRevision() throws Exception {
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "2");
        // Book 1 has three chapters in the stub data.
        assertEquals(3, a.binding.chapterMenuList.getAdapter().getItemCount());
        // chapterOrder 2 selects index 1: the order is counted from 1, the list index from 0.
        assertTrue(a.chapters.get(1).selected);
        assertTrue(text(a.binding.chapterContentView).startsWith("Sáng hôm sau chúng tôi xuống thuyền.\n\nNước"));
        assertTrue(a.binding.chapterContentView.isShown());
        assertEquals("Novel: Book 1", text(a.binding.chapterIndexView));
        assertEquals("Chương 2", text(a.binding.chapterTitleView));
        assertEquals("Novel > Book 1 > Chương 2", text(a.binding.chapterTitleUiView).trim());
        // Views and likes come from the stats request; with 4 likes the later like test counts
        // from here.
        assertEquals("21", text(a.binding.chapterViewsView));
        assertEquals("4", text(a.binding.chapterLikesView));
        // The next chapter is prefetched into the cache 3 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits for the cache file of the following chapter, which is written by the delayed
        // prefetch.
        waitUntil(() -> new File(AppUtils.getDbDirectory(), "chapter_1_1_3_vi").isFile());
        // Cached revisions match the server's, so no reload offer may be showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // A cached list with an older revision: the stats offer a reload, which refetches list and text.
        File list = new File(AppUtils.getDbDirectory(), "book_chapters_1_1");
        // Lowering the cached list's rev below the server's makes the next opening find it stale.
        Files.write(list.toPath(), new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8).replace("\"rev\":1", "\"rev\":0").getBytes(StandardCharsets.UTF_8));
        BookDetailsActivity b = open("bookOrder", "1", "chapterOrder", "2");
        // The reopened screen first shows the stale list from the cache.
        assertEquals(0, b.chapters.get(1).revision);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Snapshot of the request count, so exactly the reload's requests can be counted.
        int requests = server.requests.get();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // b_info, c_content and stats go to the server again: the cached list and text were dropped.
        waitUntil(() -> server.requests.get() == requests + 3 && b.chapters.get(1).revision == 1 && b.binding.chapterLikesView.getText().toString().matches("\\d+"));
        assertEquals("Chương 2", text(b.binding.chapterTitleView));
    }

    @Test
    public void movingBetweenChaptersBooksAndTheMenu() throws Exception {
        // chapterOrder 3 is the last of book 1's three chapters.
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "3");
        // Tapping the text shows the controls, including the back button.
        a.binding.chapterContentView.performClick();
        assertEquals(View.VISIBLE, a.binding.backButton.getVisibility());
        // Next from the last chapter opens the next book at its first chapter.
        a.binding.goDownButton.performClick();
        waitUntil(() -> text(a.binding.chapterIndexView).equals("Novel: Book 2"));
        // Index 0 is the new book's first chapter.
        assertEquals(0, a.chapterIndex);
        // Both cached lists marked stale (rev 0): the done book 1 keeps its list, the ongoing book 2 fetches its own again.
        for (String list : new String[] {"book_chapters_1_1", "book_chapters_1_2"}) {
            File file = new File(AppUtils.getDbDirectory(), list);
            Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("\"rev\":1", "\"rev\":0").getBytes(StandardCharsets.UTF_8));
        }
        // Previous from the first chapter opens the previous book at its last chapter.
        a.binding.goTopButton.performClick();
        waitUntil(() -> text(a.binding.chapterIndexView).equals("Novel: Book 1") && text(a.binding.chapterTitleView).equals("Chương 3"));
        // Book 1 still shows revision 0, so its list was taken from the cache, not refetched.
        assertEquals(0, a.chapters.get(2).revision);
        a.binding.goDownButton.performClick();
        // Book 2's list comes back with revision 1, so its stale cache was replaced.
        waitUntil(() -> text(a.binding.chapterIndexView).equals("Novel: Book 2") && a.chapters.get(0).revision == 1);
        a.binding.goTopButton.performClick();
        waitUntil(() -> text(a.binding.chapterIndexView).equals("Novel: Book 1") && text(a.binding.chapterTitleView).equals("Chương 3"));
        a.binding.goTopButton.performClick();
        waitUntil(() -> text(a.binding.chapterTitleView).equals("Chương 2"));
        // The saved chapter for book 1 is index 1, the Chương 2 just reached.
        assertEquals(1, ReadingPrefsKt.getLastReadChapter("main", 1));
        // The chapter menu: a row opens its chapter and closes the menu.
        a.binding.readTranslationButton.performClick();
        assertEquals(View.VISIBLE, a.binding.menuBookHeaderBox.getVisibility());
        // Gives the menu 100 ms of fake time to lay out its rows before one is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.binding.chapterMenuList.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> text(a.binding.chapterTitleView).equals("Chương 1"));
        // Choosing a row also closes the menu.
        assertEquals(View.GONE, a.binding.menuBookHeaderBox.getVisibility());
        // Past the last book the reader leaves.
        a.switchBook(2);
        assertTrue(a.isFinishing());
    }

    @Test
    public void commentsFirstPageMoreAndPostThenEdit() throws Exception {
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "1");
        // This button opens the comments box, whose first page is then loaded.
        a.binding.menuButton.performClick();
        assertEquals(View.VISIBLE, a.binding.commentsBox.getVisibility());
        waitUntil(() -> a.pendingChapters.size() == 3);
        // Entry 0, with commentId -1, is the row used to write a new comment; real comments follow
        // it.
        assertEquals(-1, a.pendingChapters.get(0).commentId);
        assertEquals("Great first chapter.", a.pendingChapters.get(1).content);
        int requests = server.requests.get();
        // More asks for exactly one next page, after which page is 1.
        a.binding.commentsMoreView.performClick();
        waitUntil(() -> server.requests.get() == requests + 1 && a.binding.loadingProgress.getVisibility() == View.GONE);
        assertEquals(1, a.page);

        waitUntil(() -> a.binding.userCommentsList.findViewHolderForAdapterPosition(0) != null);
        CommentViewHolder row = (CommentViewHolder) a.binding.userCommentsList.findViewHolderForAdapterPosition(0);
        // Row 0 is the input row, so this posts a new comment.
        row.commentEdit.setText("Hay quá");
        row.sendButton.performClick();
        // The input is disabled while the post is under way.
        waitUntil(() -> !row.commentEdit.isEnabled());
        // Here this button reloads the comments, which now hold four entries.
        a.binding.speakContentButton.performClick();
        waitUntil(() -> a.pendingChapters.size() == 4);
        // The new comment comes right after the input row.
        Comment mine = a.pendingChapters.get(1);
        assertEquals("Hay quá", mine.content);
        assertTrue(mine.isMine());

        waitUntil(() -> a.binding.userCommentsList.findViewHolderForAdapterPosition(1) != null);
        CommentViewHolder own = (CommentViewHolder) a.binding.userCommentsList.findViewHolderForAdapterPosition(1);
        // A comment of one's own stays editable.
        assertTrue(own.commentEdit.isEnabled());
        own.commentEdit.setText("Hay lắm");
        own.sendButton.performClick();
        waitUntil(() -> !own.commentEdit.isEnabled());
        a.binding.speakContentButton.performClick();
        // Editing replaces the text in place, so the count stays at 4.
        waitUntil(() -> a.pendingChapters.size() == 4 && "Hay lắm".equals(a.pendingChapters.get(1).content));
    }

    @Test
    public void likeIsSentOncePerScreen() throws Exception {
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "2");
        assertEquals("4", text(a.binding.chapterLikesView));
        int requests = server.requests.get();
        // The first tap adds one like at once and marks it as sent.
        a.binding.chapterLikesView.performClick();
        assertEquals("5", text(a.binding.chapterLikesView));
        assertTrue(a.likeSent);
        waitUntil(() -> server.requests.get() == requests + 1);
        // Later taps only toggle the shown count between 4 and 5.
        a.binding.chapterLikesView.performClick();
        assertEquals("4", text(a.binding.chapterLikesView));
        a.binding.chapterLikesView.performClick();
        assertEquals("5", text(a.binding.chapterLikesView));
        // Gives a late request 200 ms to reach the server before the count is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first tap reached the server.
        assertEquals(requests + 1, server.requests.get());
    }

    @Test
    public void bookWithoutChaptersOpensWithAnEmptyList() throws Exception {
        // Book 3 has no chapters, so open() is not used: its wait for the chapter stats may never
        // end, and this waits only for the adapter.
        Intent intent = new Intent().putExtra("type", "main").putExtra("novelId", "1").putExtra("bookOrder", "3");
        controller = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup();
        BookDetailsActivity a = controller.get();
        waitUntil(() -> a.chapterAdapter != null);
        assertEquals(0, a.binding.chapterMenuList.getAdapter().getItemCount());
    }

    @Test
    public void translationPaneAndSpeech() throws Exception {
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "2");
        // This button toggles the translation pane, whose text is fetched when it opens.
        a.binding.nextChapterButton.performClick();
        assertTrue(a.binding.chapterTranslationView.isShown());
        waitUntil(() -> text(a.binding.chapterTranslationView).startsWith("The next morning we took the boat out."));
        a.binding.nextChapterButton.performClick();
        // A second press hides the pane again.
        assertEquals(View.GONE, a.binding.contentTranslationBox.getVisibility());

        // Without the voice the install hint shows; with it the text is spoken, and stop stops it.
        a.binding.prevChapterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hint is found by searching the whole window for a TextView starting with it.
        assertTrue(shows(a.getWindow().getDecorView(), "Please install the text-to-speech voice"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("vi"));
        a.binding.prevChapterButton.performClick();
        assertNotNull(shadowOf(TtsSettings.textToSpeech).getLastSpokenText());
        a.binding.stopSpeakContentButton.performClick();
        assertTrue(shadowOf(TtsSettings.textToSpeech).isStopped());

        // With the translation pane alone, its own language's voice is the one checked.
        a.binding.nextChapterButton.performClick();
        waitUntil(() -> text(a.binding.chapterTranslationView).startsWith("The next morning we took the boat out."));
        int spoken = shadowOf(TtsSettings.textToSpeech).getSpokenTextList().size();
        a.binding.prevChapterButton.performClick();
        // Vietnamese alone is available, so nothing new is spoken.
        assertEquals(spoken, shadowOf(TtsSettings.textToSpeech).getSpokenTextList().size());
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        a.binding.prevChapterButton.performClick();
        assertTrue(shadowOf(TtsSettings.textToSpeech).getLastSpokenText().startsWith("The next morning"));
    }

    @Test
    public void progressIsSavedAndRestoredWithTheResumeHint() throws Exception {
        // chapter_limit_ads 4 sets how many chapter moves lead to the interstitial.
        AnalyticsLogger.put(4, "pref_default", "chapter_limit_ads");
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "2");
        a.binding.goDownButton.performClick();
        waitUntil(() -> text(a.binding.chapterTitleView).equals("Chương 3"));
        // That move reached chapter_limit_ads: the interstitial, then the notice one move before the next.
        assertEquals(0, a.adCounter);
        // With the counter at 0, three moves take it to 3, one short of 4, which shows the notice.
        a.moveChapter(-1);
        a.moveChapter(1);
        a.moveChapter(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.adSnackbar.isShown());
        // The fourth move reaches the limit and resets the counter to 0.
        a.moveChapter(1);
        assertEquals(0, a.adCounter);
        waitUntil(() -> text(a.binding.chapterTitleView).equals("Chương 3"));
        // Stopping the screen saves the reading progress.
        controller.pause().stop();
        // Chương 3 is saved as index 2 of book 1.
        assertEquals(2, ReadingPrefsKt.getLastReadChapter("main", 1));
        assertEquals("Chương 3", ReadingPrefsKt.getLastReadChapterTitle("main", 1));
        // The ma value is the text the reminder notification later shows.
        assertEquals("Novel > Book 1 > Chương 3", AnalyticsLogger.getString("pref_default", "ma", ""));

        // A saved scroll position of 500 for book 1, chapter index 2.
        ReadingPrefsKt.setLastReadChapterTextPos("main", 1, 2, 500);
        // The continue extra resumes at the saved chapter and offers the saved position.
        BookDetailsActivity b = open("continue", "1");
        assertEquals(2, b.chapterIndex);
        assertEquals("Chương 3", text(b.binding.chapterTitleView));
        assertEquals("Continue where you left off?", text((TextView) b.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)));
        // The scroll is set to 0 first, so only the action can bring it to 500.
        b.scrollY = 0;
        ((View) b.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action)).performClick();
        assertEquals(500, b.scrollY);
    }

    @Test
    public void backClosesPanesInTurnThenAsksThenLeaves() throws Exception {
        BookDetailsActivity a = open("bookOrder", "1", "chapterOrder", "1");
        // Three panes are opened, one after another.
        a.binding.nextChapterButton.performClick();
        a.binding.menuButton.performClick();
        a.binding.readTranslationButton.performClick();
        // Each back press closes a single pane, in the order checked below.
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.contentScroll.getVisibility());
        assertEquals(View.VISIBLE, a.binding.commentsBox.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.commentsBox.getVisibility());
        assertEquals(View.VISIBLE, a.binding.menuBookHeaderBox.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.menuBookHeaderBox.getVisibility());
        // With every pane closed, the first press only shows the exit hint.
        a.onBackPressed();
        // After 1 s the hint is still shown and the screen still open, so a second press within
        // that time leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
        assertTrue(a.backSnackbar.isShown());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
