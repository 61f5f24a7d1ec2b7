/*
 * Robolectric tests of AppUtils helpers. Varint, fixed-width and length-prefixed readers return
 * the next offset and leave their result in a y7_2. The file also covers byte escaping, ASCII case
 * helpers and lenient %s formatting. Blocking waits on a Task run from pool threads, and the JSON
 * parsers stop at the first incomplete row.
 */
package app.analytics;

import static org.junit.Assert.*;

import reader.ChapterItem;
import app.comments.Comment;
import novels.NovelInfo;
import app.parsers.ObjectParser;
import app.tasks.Task;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.y7_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void decodesVarintsFixedValuesAndLengthDelimitedBytes() throws Exception {
        y7_2 state = new y7_2();
        // Bytes 0xAC 0x02 decode as low seven bits 44 plus 2 shifted left by 7 (256), giving 300.
        // Both bytes are read, so the returned offset is 2.
        assertEquals(2, AppUtils.readVarint32(bytes(0xAC, 0x02), 0, state));
        assertEquals(300, state.b);
        // Ten bytes, nine of them with the continuation bit, encode -1 as a 64-bit varint. The
        // 32-bit reader still consumes all ten bytes and keeps the low 32 bits, which are -1.
        byte[] minusOne = bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
        assertEquals(10, AppUtils.readVarint32(minusOne, 0, state));
        assertEquals(-1, state.b);
        assertEquals(10, AppUtils.readVarint64(minusOne, 0, state));
        assertEquals(-1L, state.a);
        byte[] fixed = bytes(1, 2, 3, 4, 5, 6, 7, 0x88);
        // Fixed values are little endian: bytes 1, 2, 3, 4 read as 0x04030201. The eighth byte,
        // 0x88, becomes the top byte, which makes the 64-bit value negative.
        assertEquals(0x04030201, AppUtils.readFixed32(0, fixed));
        assertEquals(0x8807060504030201L, AppUtils.readFixed64(0, fixed));

        // The length prefix 3 is followed by abc, so offset 4 is returned; the trailing 9 is never
        // read.
        assertEquals(4, AppUtils.readBytes(bytes(3, 'a', 'b', 'c', 9), 0, state));
        assertEquals("abc", AppUtils.escapeBytes((md1) state.c));
        assertEquals(1, AppUtils.readBytes(bytes(0), 0, state));
        assertSame(md1.b, state.c);
        // A length of 5 with one byte left must throw qe1. In the next case the varint decodes
        // with bit 31 set, a negative length, which must also throw.
        assertThrows(qe1.class, () -> AppUtils.readBytes(bytes(5, 'a'), 0, new y7_2()));
        assertThrows(qe1.class, () -> AppUtils.readBytes(bytes(0x80, 0x80, 0x80, 0x80, 0x08), 0, new y7_2()));
    }

    @Test
    public void formatsBytesAndAsciiText() {
        byte[] raw = bytes(7, 8, 9, 10, 11, 12, 13, '"', '\'', '\\', 'A', 0, 0xFF);
        // Control bytes 7 to 13 get letter escapes, and quotes and backslash are backslashed.
        // Printable A is kept, while 0 and 0xFF become three-digit octal.
        assertEquals("\\a\\b\\t\\n\\v\\f\\r\\\"\\'\\\\A\\000\\377", AppUtils.escapeBytes(md1.y(raw, 0, raw.length)));

        String lower = "abc-1";
        assertSame(lower, AppUtils.toLowerCaseAscii(lower));
        // Only A to Z and a to z change case; À, à and the hyphen are left alone.
        assertEquals("\u00c0bc-z", AppUtils.toLowerCaseAscii("\u00c0Bc-Z"));
        assertEquals("\u00e0BC-Z", AppUtils.toUpperCaseAscii("\u00e0bc-z"));
        assertTrue(AppUtils.equalsIgnoreCaseAscii("Hello", "hELLO"));
        // @ and ` differ by 0x20 like a case pair, but they are not letters, so they must not
        // match.
        assertFalse(AppUtils.equalsIgnoreCaseAscii("@", "`"));

        // Fewer arguments than %s slots leaves the extra %s literal. Extra arguments are appended
        // in square brackets.
        assertEquals("a 1 b %s", AppUtils.lenientFormat("a %s b %s", 1));
        assertEquals("x=1 [2, null]", AppUtils.lenientFormat("x=%s", 1, 2, null));
    }

    @Test
    public void awaitsATaskCompletedOnAnotherThread() throws Exception {
        // awaitTask called on the test thread throws IllegalStateException, so every later wait
        // runs on a pool thread.
        assertThrows(IllegalStateException.class, () -> AppUtils.awaitTask(new Task()));
        ExecutorService pool = Executors.newCachedThreadPool();
        try {
            Task done = AppUtils.submitTask(() -> { Thread.sleep(50); return "done"; }, pool);
            assertEquals("done", pool.submit(() -> AppUtils.awaitTask(done)).get());

            Task failed = AppUtils.submitTask(() -> { Thread.sleep(50); throw new IOException("gone"); }, pool);
            // The waiter gets an ExecutionException wrapping the IOException, and the pool wraps
            // that again. That is why the cause is taken once and then checked twice.
            Throwable error = assertThrows(ExecutionException.class,
                () -> pool.submit(() -> AppUtils.awaitTask(failed)).get()).getCause();
            assertTrue(error instanceof ExecutionException && error.getCause() instanceof IOException);

            Task canceled = new Task();
            pool.execute(() -> {
                try { Thread.sleep(50); } catch (InterruptedException ignored) { }
                synchronized (canceled.lock) { canceled.complete = true; canceled.canceled = true; }
                canceled.flushIfComplete();
            });
            error = assertThrows(ExecutionException.class,
                () -> pool.submit(() -> AppUtils.awaitTask(canceled)).get()).getCause();
            assertTrue(error instanceof CancellationException);

            error = assertThrows(ExecutionException.class, () -> pool.submit(
                () -> AppUtils.awaitTaskTimeout(new Task(), 50, TimeUnit.MILLISECONDS)).get()).getCause();
            assertTrue(error instanceof TimeoutException);
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void parsesChaptersCommentsAndNovels() throws Exception {
        // Keys are unquoted and strings single-quoted, which org.json accepts. The third row has
        // only an id, so the chapter returned is the second row, the last complete one.
        ChapterItem chapter = AppUtils.parseChapters("vi", new JSONArray(
            "[{id:1,novel_id:1,volume_id:1,chapter_index:1,chapter_order:1,title:'A',title_en:'A',content:'x'},"
            + "{id:2,novel_id:1,volume_id:1,chapter_index:2,chapter_order:2,title:'B',title_en:'B',content:'y',likes:7,rev:3},"
            + "{id:3}]"));
        assertEquals(2, chapter.id);
        assertEquals(7, chapter.likes);
        assertEquals(3, chapter.revision);

        ArrayList comments = AppUtils.parseComments(new JSONArray(
            "[{id:5,novel_id:1,book_id:2,chapter_id:3,user:'Lan',user_id:'u1',comment:'Hay',idate:1700000000},"
            + "{id:6}]"));
        assertEquals(1, comments.size());
        Comment comment = (Comment) comments.get(0);
        assertEquals(5, comment.commentId);
        assertEquals("Lan", comment.userName);
        assertEquals("u1", comment.userEmail);
        assertEquals("Hay", comment.content);
        assertEquals(1700000000L, comment.timestamp);

        String novel = "{id:1,title:'T',author:'Au',category:'C',source:'S',summary:'Su',title_en:'TE',summary_en:'SE',rev:4}";
        NovelInfo info = AppUtils.parseNovelInfo(new JSONArray("[" + novel + "]"));
        assertEquals(4, info.revision);
        assertEquals("T", info.title);

        // The bad middle row stops the list, so the valid third row is never reached and the size
        // is 1.
        ArrayList novels = AppUtils.parseJsonList(new JSONArray("[" + novel + ",{id:2}," + novel + "]"), new ObjectParser());
        assertEquals(1, novels.size());
        assertEquals("T", ((NovelInfo) novels.get(0)).title);
    }
}
