/*
 * Lazily creates one instance whose basePath is the absolute path of the app's files directory;
 * getBasePath reads that path through getInstance.
 */
package app.storage;

import com.galvator.libs.FrameworkApplication;

import java.io.File;

// The base folder of the app's on-disk JSON cache (the app's files folder); initialize makes a folder under it.
public final class DbStorage {
    public static DbStorage instance;
    public final String basePath;

    public DbStorage() {
        this.basePath = FrameworkApplication.getContext().getFilesDir().getAbsolutePath();
        instance = this;
    }

    public static DbStorage getInstance() {
        if (instance == null) {
            instance = new DbStorage();
        }
        return instance;
    }

    public static String getBasePath() {
        return getInstance().basePath;
    }

    public static void initialize(String dir) {
        // mkdirs also creates any missing parent folders and leaves an existing folder as it is.
        new File(dir).mkdirs();
    }
}
