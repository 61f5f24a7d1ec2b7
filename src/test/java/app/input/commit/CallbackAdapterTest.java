package app.input.commit;

import static org.junit.Assert.*;

import android.content.Intent;

import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.app.ui.NovelDetailsActivity;

import novels.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void bookRowClickOpensTheReaderWithThatBook() {
        NovelDetailsActivity activity = Robolectric.buildActivity(NovelDetailsActivity.class).create().resume().get();
        activity.chapters.clear();
        for (int order = 1; order <= 2; order++) {
            Book book = new Book();
            book.volumeIndex = order;
            activity.chapters.add(book);
        }
        activity.currentIndex = 0;
        new CallbackAdapter(25, activity).onItemSelected(1);
        assertTrue(((Book) activity.chapters.get(1)).selected);
        assertFalse(((Book) activity.chapters.get(0)).selected);
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("bookOrder"));
    }
}
