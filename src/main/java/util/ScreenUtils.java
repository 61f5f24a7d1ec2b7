/*
 * Reads the app context's display metrics on each call and returns width and height in a new
 * Point.
 */
package util;

import android.graphics.Point;
import android.util.DisplayMetrics;

import com.galvator.libs.FrameworkApplication;

// The screen size in pixels.
public final class ScreenUtils {
    public static Point getScreenSize() {
        DisplayMetrics metrics = FrameworkApplication.getContext().getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
