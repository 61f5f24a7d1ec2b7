/*
 * Static helpers that resolve resources through the application context, wrap view and JSON calls,
 * and handle files by path string. closeFinally goes after a use block, getting that block's
 * caught failure, or null when it succeeded.
 */
package v4;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvator.libs.FrameworkApplication;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

// Resources of the app context, JSON reads with defaults, and the file helpers of the JSON cache.
public final class ContextColors {
    public static int getColor(int colorRes) {
        // ContextCompat resolves the color the same way on every supported API level.
        return ContextCompat.getColor(FrameworkApplication.getContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return FrameworkApplication.getContext().getString(stringRes);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setHtml(HtmlTextView view, String html) {
        view.setHtml(html);
    }

    public static int optInt(JSONObject json, String key, int def) {
        return json.optInt(key, def);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean def) {
        return json.optBoolean(key, def);
    }

    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public static boolean deleteRecursive(String path) {
        File file = new File(path);
        // Null for a plain file or an unreadable directory, so a file is simply deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty directory; their
                // results are ignored and only the top delete is returned.
                deleteRecursive(child.getPath());
            }
        }
        return file.delete();
    }

    // Closes after a use block; a close failure is added to the block's own failure, or thrown unchecked.
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                // sneakyThrow always throws, so addSuppressed below runs only when cause is set.
                ContextColors.<RuntimeException>sneakyThrow(e);
            }
            cause.addSuppressed(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable e) throws T {
        // The unchecked cast lets a checked exception such as IOException escape without a throws
        // clause.
        throw (T) e;
    }
}
