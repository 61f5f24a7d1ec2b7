/*
 * Robolectric test that reading-progress values written through ReadingPrefsKt read back per type
 * and per book. The defaults are 1 for the last book order and 0 for a chapter. Keys for another
 * type or another book stay at those defaults.
 */
package app.collections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingPrefsTest {
    @Test
    public void progressWrittenReadsBackPerTypeAndBook() {
        assertEquals(1, ReadingPrefsKt.getLastBookOrder("main"));
        assertEquals(0, ReadingPrefsKt.getLastReadChapter("main", 3));

        ReadingPrefsKt.setLastBookOrder("main", 3);
        ReadingPrefsKt.setLastReadBook("main", 2);
        // Argument order varies between methods. This setter takes book 3, chapter 7, then the
        // type, while getLastReadChapter takes the type first.
        ReadingPrefsKt.setLastReadChapter(3, 7, "main");
        ReadingPrefsKt.setLastReadChapterTextPos("main", 3, 7, 420);
        ReadingPrefsKt.setLastReadChapterTitle("main", 3, "The tomb");

        assertEquals(3, ReadingPrefsKt.getLastBookOrder("main"));
        assertEquals(2, ReadingPrefsKt.getLastReadBook("main"));
        assertEquals(7, ReadingPrefsKt.getLastReadChapter("main", 3));
        assertEquals(420, ReadingPrefsKt.getLastReadChapterTextPos(3, 7, "main"));
        assertEquals("The tomb", ReadingPrefsKt.getLastReadChapterTitle("main", 3));
        assertEquals(1, ReadingPrefsKt.getLastBookOrder("other"));
        assertEquals(0, ReadingPrefsKt.getLastReadChapter("main", 2));
    }
}
