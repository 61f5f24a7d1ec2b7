/*
 * Delegates to ContextCompat.getNoBackupFilesDir, so files placed in this directory are left out
 * of the platform's automatic backup.
 */
package app.filecompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

// The app's no-backup directory.
public final class NoBackupFiles {
    public static File getDirectory(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
