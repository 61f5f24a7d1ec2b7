/*
 * Opens the local message database at version 1 and keeps it usable. A file that fails to open is
 * deleted and opened once more, and a newly created file gets owner-only permissions. Every open
 * makes sure the messages table exists with its two required columns. getWritableDatabase can end
 * in null, which callers must treat as having no local storage.
 */
package app.analytics.runner;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import base.AppContext;
import app.analytics.AppUtils;
import support.DbConstants;
import support.SchemaLock;

import java.io.File;
import java.util.HashSet;

public final class LocalDatabaseHelper extends SQLiteOpenHelper {
    public final LocalMessageStore service;

    public LocalDatabaseHelper(LocalMessageStore service, Context context) {
        super(context, "google_app_measurement_local.db", null, 1);
        this.service = service;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteDatabaseLockedException e) {
            throw e;
        } catch (SQLiteException e) {
            // Any other open failure is treated as corruption. The file is deleted, a failed
            // delete is only logged, and the open is tried exactly once more.
            AppContext app = service;
            app.getLogger().error.log("Opening the local database failed, dropping and recreating it");
            if (!app.getContext().getDatabasePath("google_app_measurement_local.db").delete()) {
                app.getLogger().error.logValue("google_app_measurement_local.db", "Failed to delete corrupted local db file");
            }
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException retryError) {
                app.getLogger().error.logValue(retryError, "Failed to open local database. Events will bypass local storage");
                return null;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        LogManager logger = service.getLogger();
        // Only acquires and releases the lock once
        synchronized (SchemaLock.class) {}

        String path = db.getPath();
        int token = DbConstants.version;
        File file = new File(path);
        // Permissions are first removed for everyone and then restored for the owner alone; in the
        // opposite order the owner would be left without access. Each failure is only logged, so
        // creation still goes on.
        if (!file.setReadable(false, false)) {
            logger.warning.log("Failed to turn off database read permission");
        }

        if (!file.setWritable(false, false)) {
            logger.warning.log("Failed to turn off database write permission");
        }

        if (!file.setReadable(true, true)) {
            logger.warning.log("Failed to turn on database read permission for owner");
        }

        if (!file.setWritable(true, true)) {
            logger.warning.log("Failed to turn on database write permission for owner");
        }

    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        LogManager logger = service.getLogger();
        LevelLogger log = logger.warning;

        boolean hasTable;
        Cursor cursor = null;
        try {
            cursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{"messages"}, null, null, null);
            // moveToFirst is true only when the schema table has a row named messages.
            hasTable = cursor.moveToFirst();
        } catch (SQLiteException queryError) {
            log.logWithArgs("messages", queryError, "Error querying for table");
            hasTable = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // A failed query is treated like a missing table. The if-not-exists clause keeps the
        // create harmless if the table does exist.
        if (!hasTable) {
            db.execSQL("create table if not exists messages ( type INTEGER NOT NULL, entry BLOB NOT NULL)");
        }

        try {
            HashSet columns = AppUtils.getColumnNames(db);
            String csv = "type,entry";
            String[] divided = csv.split(",");
            int length = divided.length;

            // Each required name is removed from the set, and a missing one throws. For columns
            // {type, entry, extra}, both removes succeed and {extra} remains, which is only logged
            // as a warning.
            for (int i = 0; i < length; i++) {
                String column = divided[i];
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table messages is missing required column: " + column);
                }
            }

            if (!columns.isEmpty()) {
                log.logWithArgs("messages", TextUtils.join(", ", columns), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException verifyError) {
            logger.error.logValue("messages", "Failed to verify columns on table that was just created");
            // The exception is rethrown after logging, so an open that fails verification reaches
            // the caller.
            throw verifyError;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
