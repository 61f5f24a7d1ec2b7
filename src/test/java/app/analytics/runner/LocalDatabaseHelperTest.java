/*
 * Robolectric test of LocalMessageStore. Its helper creates an empty messages table with type and
 * entry columns. storeMessage adds a row and reports success. readMessages returns the rows in
 * insertion order and leaves none behind.
 */
package app.analytics.runner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseHelperTest {
    @Test
    public void createsMessagesTableAndStoresThenReadsMessages() {
        LocalMessageStore store = new LocalMessageStore(new AppMeasurementImpl(RuntimeEnvironment.getApplication(), null));
        SQLiteDatabase db = store.helper.getWritableDatabase();
        try (Cursor c = db.rawQuery("select type, entry from messages", null)) {
            assertEquals(0, c.getCount());
        }
        assertTrue(store.storeMessage(2, new byte[]{1, 2}));
        assertTrue(store.storeMessage(0, new byte[]{'x'}));
        // Each pair holds the type first, then the entry bytes.
        List<Pair<Integer, byte[]>> read = store.readMessages();
        assertEquals(2, read.size());
        assertEquals(2, (int) read.get(0).first);
        assertArrayEquals(new byte[]{1, 2}, read.get(0).second);
        assertArrayEquals(new byte[]{'x'}, read.get(1).second);
        // The second read comes back empty, so readMessages consumes whatever it returns.
        assertEquals(0, store.readMessages().size());
    }
}
