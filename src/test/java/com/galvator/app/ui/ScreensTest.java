/*
 * Robolectric tests for the introduction, novel, comments and movies screens against a fresh stub
 * server per test. setUp copies the stub data to a temporary folder, appends 31 extra comments and
 * points both the server and the app at it, then resets the storage singleton so no cache handle
 * from an earlier test is reused. Screens are started the way the home menu does it: start() calls
 * FrameworkApplication.startActivityWithExtras, takes the intent that call started and builds the
 * activity from it, so the extras' form is the real one. Tests check views, cache files, request
 * counts, started intents and log output, waiting with waitUntil, which advances fake time as well
 * as draining the looper.
 */
package com.galvator.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.collections.ReadingPrefsKt;
import app.comments.Comment;
import app.comments.CommentAdapter;
import app.storage.DbStorage;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import logging.AnalyticsLogger;
import network.ChapterFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A new server per test, so request counts start from zero.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        // The stub data plus 31 comments on the whole of novel 1, so the comments popup has two pages.
        File data = Files.createTempDirectory("stubdata").toFile();
        // listFiles returns null when the folder is missing, so the stub data folder must exist
        // relative to the working folder.
        for (File f : new File("stubs/server/data").listFiles()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        StringBuilder more = new StringBuilder();
        // Each line is tab separated: an id from 100 to 130, fields 1, 0 and 0, a name, a user id,
        // the text "Ý kiến" with its number, and a number that rises with i.
        for (int i = 0; i < 31; i++) more.append(100 + i).append("\t1\t0\t0\tAn\tu-an\tÝ kiến ").append(i).append('\t').append(1600000000 + i).append('\n');
        // APPEND keeps the stub comments already in the copied file.
        Files.write(new File(data, "comments.tsv").toPath(), more.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        // Set before the server starts, so it serves the copy with the extra comments.
        System.setProperty("stub.data", data.getPath());
        server = StubServer.start(0);
        System.setProperty("app.server", server.url());
        AppUtils.syncUrl = "https://app-server.example/products/daomubiji/android.php";
        AppUtils.chapterUrl = "https://app-server.example/products/daomubiji/comments.php";
        // Dropping the singleton makes the next use build it again.
        DbStorage.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server");
        System.clearProperty("stub.data");
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Unlike a plain idle, idleFor moves the fake clock by 20 ms, so delayed posts also
            // come due; up to 250 rounds, about 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    // Starts the screen as the home menu does, through FrameworkApplication.startActivityWithExtras.
    static <T extends Activity> ActivityController<T> start(Class<T> type, String... extras) {
        FrameworkApplication.startActivityWithExtras(type, extras);
        // getNextStartedActivity removes the intent it returns, so each started intent can be
        // taken only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built but not created, leaving the lifecycle steps to the caller.
        return Robolectric.buildActivity(type, intent);
    }

    static <T extends Activity> T open(Class<T> type, String... extras) {
        return start(type, extras).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Takes the next intent the application started, removing it from the queue.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void introShowsSourcesOrSummaryRestoresAndSavesScrollAndGoesBack() throws Exception {
        // Saves a scroll position of 300 for the intro text, book 1, chapter 0.
        ReadingPrefsKt.setLastReadChapterTextPos("intro", 1, 0, 300);
        ActivityController<IntroductionActivity> c = start(IntroductionActivity.class, "type", "intro").create();
        IntroductionActivity a = c.get();
        // The text must be tall enough to scroll to 300 once laid out, otherwise the restored
        // scroll would be clamped.
        a.binding.htmlContentView.setMinHeight(5000);
        // The lifecycle is driven by hand so the minimum height is set after create and before
        // layout.
        c.start().postCreate(null).resume().visible();
        waitUntil(() -> text(a.binding.htmlContentView).contains("src1.html") && a.binding.contentScroll.getScrollY() == 300);
        assertEquals("Sổ tay người giữ đèn", text(a.binding.titleView));
        // Besides the source link, the shown text holds no '#' characters.
        assertTrue(text(a.binding.htmlContentView).contains("Nguồn") && !text(a.binding.htmlContentView).contains("#"));
        assertEquals(View.GONE, a.binding.loadingProgress.getVisibility());
        a.binding.contentScroll.scrollTo(0, 120);
        // Pausing saves the current scroll, 120.
        c.pause();
        // The getter takes book and chapter before the type, the reverse of the setter above.
        assertEquals(120, ReadingPrefsKt.getLastReadChapterTextPos(1, 0, "intro"));
        // Back: the hint first, then the screen closes.
        a.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
        assertTrue(a.backSnackbar.isShown());
        a.binding.imageView.performClick();
        assertTrue(a.isFinishing());

        // Setting bi to en switches the screen to the English title and summary.
        AnalyticsLogger.put("en", "pref_default", "bi");
        IntroductionActivity en = open(IntroductionActivity.class, "type", "intro");
        waitUntil(() -> text(en.binding.titleView).equals("The Lamp Keeper's Notebook"));
        assertEquals("A riverside lamp keeper writes down his journeys in search of an old tomb.", text(en.binding.htmlContentView));
    }

    @Test
    public void introReloadsOnceWhenTheServerHasAnotherRevision() throws Exception {
        File cache = new File(AppUtils.getDbDirectory(), "novel_info_1");
        cache.getParentFile().mkdirs();
        // A cached novel info with rev 0, while the server reports a newer revision.
        Files.write(cache.toPath(), "[{\"id\":1,\"title\":\"Cũ\",\"author\":\"\",\"category\":\"\",\"source\":\"x\",\"summary\":\"\",\"rev\":0}]".getBytes(StandardCharsets.UTF_8));
        IntroductionActivity a = open(IntroductionActivity.class, "type", "intro");
        waitUntil(() -> text(a.binding.titleView).equals("Sổ tay người giữ đèn"));
        // n_check, then the one reload of n_info, which leaves the new revision in the cache.
        assertEquals(2, server.requests.get());
        assertTrue(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8).contains("\"rev\":1"));
    }

    @Test
    public void novelBookListMarksCurrentBookAndOpensTheReader() throws Exception {
        // Saving book index 1 as the last read marks row 1 as the current book.
        ReadingPrefsKt.setLastReadBook("main", 1);
        ActivityController<NovelDetailsActivity> c = start(NovelDetailsActivity.class, "type", "main", "novelId", "1").setup();
        NovelDetailsActivity a = c.get();
        waitUntil(() -> a.adapter != null && a.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, a.adapter.getItemCount());
        assertEquals(2, ChapterFormatter.bookCount);
        assertEquals(1, ChapterFormatter.selectedIndex);
        assertTrue(a.chapters.get(1).selected);
        assertEquals("Novel", text(a.binding.bodyText));
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());

        // A row opens the reader at its book and becomes the current one.
        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent reader = started();
        assertEquals(BookDetailsActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1", reader.getStringExtra("bookOrder"));
        assertTrue(a.chapters.get(0).selected && !a.chapters.get(1).selected);
        // The clicked row becomes the last read book, index 0.
        assertEquals(0, ReadingPrefsKt.getLastReadBook("main"));

        // Continue reading opens the reader at the last book read; the label shows it on return.
        ReadingPrefsKt.setLastBookOrder("main", 2);
        ReadingPrefsKt.setLastReadChapterTitle("main", 2, "Chương 1");
        a.binding.container.performClick();
        Intent resume = started();
        assertEquals("2", resume.getStringExtra("bookOrder"));
        assertEquals("true", resume.getStringExtra("continue"));
        // Pausing and resuming reloads the label from the saved title.
        c.pause().resume();
        assertEquals("Novel > Book 2 > Chương 1", text(a.binding.titleText));
        // A reader of another section (its book 3) leaves this page's selected row as it was.
        start(BookDetailsActivity.class, "type", "other", "novelId", "6", "bookOrder", "3").create();
        c.pause().resume();
        assertTrue(a.chapters.get(0).selected && !a.chapters.get(1).selected);

        a.onBackPressed();
        // After one back press and 1 s, the screen is still open; a second press closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void changedBooksAreOfferedThenClearedAndReloaded() throws Exception {
        NovelDetailsActivity first = open(NovelDetailsActivity.class, "type", "main", "novelId", "1");
        // Waits until the first screen has cached the book list, so it can be edited.
        waitUntil(() -> new File(AppUtils.getDbDirectory(), "novel_books_1").isFile() && first.chapters.size() == 2);
        File books = new File(AppUtils.getDbDirectory(), "novel_books_1");
        // Lowering the cached rev makes the next screen offer a reload; the emptied chapter list
        // of book 2 shows whether caches are cleared.
        Files.write(books.toPath(), new String(Files.readAllBytes(books.toPath()), StandardCharsets.UTF_8).replace("\"rev\":1}", "\"rev\":0}").getBytes(StandardCharsets.UTF_8));
        File chapters = new File(AppUtils.getDbDirectory(), "book_chapters_1_2");
        Files.write(chapters.toPath(), "[]".getBytes(StandardCharsets.UTF_8));

        NovelDetailsActivity a = open(NovelDetailsActivity.class, "type", "main", "novelId", "1");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, a.chapters.get(1).revision);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> a.chapters.size() == 2 && a.chapters.get(1).revision == 1);
        // Accepting the reload deletes the cached chapter lists of the books.
        assertFalse(chapters.exists());
    }

    @Test
    public void commentsPopupShowsPagesReloadsAndCloses() throws Exception {
        NovelDetailsActivity a = open(NovelDetailsActivity.class, "type", "main", "novelId", "1");
        a.binding.bottomImage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_user_comments);
        // The first page gives 31 entries: the input row with commentId -1 and 30 comments.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 31);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        assertEquals(-1, ((Comment) adapter.comments.get(0)).commentId);
        assertEquals("Mong tập tiếp theo!", ((Comment) adapter.comments.get(1)).content);

        // Scrolling to the end loads the next page.
        list.smoothScrollToPosition(30);
        // The second page adds 2, so 32 comments in all; "Ý kiến 0", with the smallest final
        // number, comes last.
        waitUntil(() -> adapter.getItemCount() == 33);
        assertEquals("Ý kiến 0", ((Comment) adapter.comments.get(32)).content);

        dialog.findViewById(R.id.iv_comments_reload).performClick();
        // Reloading goes back to the first page only.
        waitUntil(() -> adapter.getItemCount() == 31);
        // The "more comments" link shows below the list and adds the next page.
        View more = dialog.findViewById(R.id.tv_comments_more);
        // The link must be laid out below the list with a real height, not hidden behind it.
        assertTrue(more.isShown() && more.getHeight() > 0 && more.getTop() >= list.getBottom());
        more.performClick();
        waitUntil(() -> adapter.getItemCount() == 33);
        // This view closes the popup.
        dialog.findViewById(R.id.iv_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "h300dp") // a screen the two movie rows overflow, so the target needs a scroll
    public void moviesListTargetNoticesAndRowClick() throws Exception {
        // target 1 picks index 1, which the screen scrolls into view.
        WatchMoviesActivity a = open(WatchMoviesActivity.class, "target", "1");
        waitUntil(() -> a.adapter != null && a.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, a.adapter.getItemCount());
        assertEquals(1, a.targetIndex);
        // The 300 dp screen is too short for both rows, so reaching the target needs a scroll.
        waitUntil(() -> a.binding.scrollView.getScrollY() > 0);
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());

        // The notice and title swap visibility each time one of them is tapped.
        a.binding.noticeText.performClick();
        assertEquals(View.GONE, a.binding.noticeText.getVisibility());
        assertEquals(View.VISIBLE, a.binding.titleText.getVisibility());
        a.binding.titleText.performClick();
        assertEquals(View.VISIBLE, a.binding.noticeText.getVisibility());
        assertEquals(View.GONE, a.binding.titleText.getVisibility());

        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click logs its movie id and address under the movies screen.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsLogger").stream().anyMatch(l -> l.msg.equals("movie_details [1_https://app-server.example/watch/1] @movies")));
        // The interstitial stand-in was asked for, unless allow_full_ads_in_watch is false.
        assertEquals(1, ShadowLog.getLogsForTag("AdsConfig").size());
        // With the flag false, a new movies screen asks for no interstitial, so the AdsConfig log
        // count stays at 1.
        AnalyticsLogger.put(false, "pref_default", "allow_full_ads_in_watch");
        open(WatchMoviesActivity.class);
        assertEquals(1, ShadowLog.getLogsForTag("AdsConfig").size());
    }
}
