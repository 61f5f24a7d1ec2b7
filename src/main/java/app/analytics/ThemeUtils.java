/*
 * Resolves a theme colour attribute through MaterialColors, returning defaultColor when the theme
 * doesn't define it.
 */
package app.analytics;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

// Colours read from the context's theme.
public final class ThemeUtils {
    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
