/*
 * Stores measurement messages as rows of a type and a byte entry in the messages table, and hands
 * them back in insertion order, deleting them as they are read. Every method asks the helper for a
 * writable database and, when none is returned, does nothing or reports failure.
 */
package app.analytics.runner;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

// Keeps measurement messages (a type and an entry) in the local database until they are read.
public final class LocalMessageStore extends InitializableComponent {
    public final LocalDatabaseHelper helper;

    public LocalMessageStore(AppMeasurementImpl owner) {
        super(owner);
        this.helper = new LocalDatabaseHelper(this, owner.context);
    }

    @Override
    public boolean onInit() {
        return false;
    }

    public void clear() {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db != null) {
            db.delete("messages", null, null);
        }
    }

    public boolean storeMessage(int type, byte[] entry) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("entry", entry);
        // SQLiteDatabase.insert returns -1 on error, which becomes false.
        return db.insert("messages", null, values) != -1;
    }

    // Reads the stored messages, oldest first, and deletes them.
    public List<Pair<Integer, byte[]>> readMessages() {
        List<Pair<Integer, byte[]>> messages = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db == null) {
            return messages;
        }
        // Ordering by rowid gives insertion order; try-with-resources closes the cursor even if
        // reading throws.
        try (Cursor cursor = db.query("messages", new String[]{"type", "entry"}, null, null, null, null, "rowid asc")) {
            while (cursor.moveToNext()) {
                messages.add(Pair.create(cursor.getInt(0), cursor.getBlob(1)));
            }
        }
        // Every row is deleted after reading, so a message is returned at most once; an empty
        // table gives an empty list.
        db.delete("messages", null, null);
        return messages;
    }
}
