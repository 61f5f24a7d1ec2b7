/*
 * Runs the sync helpers in AppUtils against a local StubServer whose URL is passed through the
 * app.server system property. Each request reports to a Probe, and tests poll the probe while
 * idling the main looper, because answers arrive asynchronously. Novel info and book headers are
 * fetched once and then served from files in the db directory without new requests. Chapter
 * comments reach the server on every call and leave no E404 file. A has_update settings answer
 * removes cached files, a posted comment shows up in the next page, and a stopped server produces
 * one failure.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.analytics.AppUtils;

import callbacks.JsonResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    StubServer server;

    // Records what a sync request delivers.
    static class Probe extends JsonResponseHandler implements UpdateCallback {
        final List<JSONArray> results = new ArrayList<>();
        /**
         * Counts both cancellations and send errors, so one field covers every failure path.
         */
        int failures;
        int sent;

        Probe() {
            super(1);
        }

        @Override public void onStart() {}
        @Override public void onSuccess(JSONArray response) { results.add(response); }
        @Override public void onCancelled() { failures++; }
        @Override public void onCommentSent() { sent++; }
        @Override public void showSendError() { failures++; }

        /**
         * Polls up to 200 times, 20 ms apart (about 4 seconds), until a result, failure or sent
         * comment arrives, idling the main looper each round so posted callbacks run. It returns
         * even when nothing arrived, leaving the caller's assertion to report that.
         */
        Probe await() throws InterruptedException {
            for (int i = 0; i < 200 && results.isEmpty() && failures == 0 && sent == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.url());
        // These are static fields, so each test resets them before any sync runs.
        AppUtils.syncUrl = "https://app-server.example/products/daomubiji/android.php";
        AppUtils.chapterUrl = "https://app-server.example/products/daomubiji/comments.php";
        AppUtils.dbPath = "cfg.json";
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void syncDeliversCachesAndSkipsE404() throws Exception {
        Probe info = new Probe();
        AppUtils.syncNovelInfo(1, info, true);
        // The first call reaches the server and then writes novel_info_1 into the db directory.
        assertEquals("The Lamp Keeper's Notebook", info.await().results.get(0).getJSONObject(0).getString("title_en"));
        assertTrue(new File(AppUtils.getDbDirectory(), "novel_info_1").isFile());
        int before = server.requests.get();
        Probe cached = new Probe();
        // This call is answered from the cached file synchronously: the result is present without
        // await, and the request count stays the same.
        AppUtils.syncNovelInfo(1, cached, true);
        assertEquals(1, cached.results.size());
        assertEquals(before, server.requests.get());

        Probe comments = new Probe();
        AppUtils.syncChapterComments(1, 1, 101, 1, 30, comments);
        assertEquals(2, comments.await().results.get(0).length());
        assertFalse(new File(AppUtils.getDbDirectory(), "E404").exists());
        Probe again = new Probe();
        AppUtils.syncChapterComments(1, 1, 101, 1, 30, again);
        again.await();
        // Both comment calls reached the server, so comment pages are not cached the way novel
        // info is.
        assertEquals(before + 2, server.requests.get());

        // A settings answer with has_update wipes the cache.
        AppUtils.applySettingsResponse(new JSONObject("{\"hash\":9,\"has_update\":true,\"home_posters\":[]}"), null);
        assertFalse(new File(AppUtils.getDbDirectory(), "novel_info_1").exists());
    }

    /**
     * Waits up to about 4 seconds for a cache file to appear, then reads it as a JSON array. This
     * is needed when a sync is given no callback to await.
     */
    static JSONArray awaitFile(String name) throws Exception {
        File file = new File(AppUtils.getDbDirectory(), name);
        for (int i = 0; i < 200 && !file.isFile(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppUtils.readJsonArrayFile(name);
    }

    @Test
    public void booksAndChapterContentAreFetchedThenCached() throws Exception {
        Probe headers = new Probe();
        AppUtils.syncNovelBooksHeaders(1, headers);
        JSONArray books = headers.await().results.get(0);
        assertEquals("Book 2: The Stone Cave", books.getJSONObject(1).getString("title_en"));
        // With a null callback, the only sign that the call finished is the chapter_1_1_2_vi file.
        AppUtils.syncChapterContent(1, 1, 2, "vi", null);
        assertEquals(102, awaitFile("chapter_1_1_2_vi").getJSONObject(0).getInt("id"));
        int before = server.requests.get();
        int[] hits = new int[1];
        // Once the headers are cached, the overload with a Runnable runs it exactly once and sends
        // no request.
        AppUtils.syncNovelBooksHeaders(1, null, () -> hits[0]++);
        assertEquals(1, hits[0]);
        assertEquals(before, server.requests.get());
    }

    @Test
    public void postedCommentComesBackInNextPage() throws Exception {
        Bundle post = new Bundle();
        post.putString("a", "addc");
        post.putString("n", "1");
        post.putString("b", "2");
        post.putString("c", "105");
        post.putString("user", "Mai");
        post.putString("user_id", "u-mai");
        post.putString("comment", "Hay quá");
        Probe sent = new Probe();
        // The post is sent to the comments URL. Probe.sent counts onCommentSent, so await returns
        // as soon as the post is acknowledged.
        AppUtils.sendUpdateRequest(AppUtils.chapterUrl, post, 0, sent);
        assertEquals(1, sent.await().sent);
        Probe page = new Probe();
        AppUtils.syncChapterComments(1, 2, 105, 1, 30, page);
        assertEquals("Hay quá", page.await().results.get(0).getJSONObject(0).getString("comment"));
    }

    @Test
    public void unreachableServerEndsInFailure() throws Exception {
        // With the server stopped before the call, the request fails, and the probe must record
        // one failure and no result.
        server.stop();
        Probe probe = new Probe();
        AppUtils.syncNovelInfo(2, probe, true);
        assertEquals(1, probe.await().failures);
        assertTrue(probe.results.isEmpty());
    }
}
