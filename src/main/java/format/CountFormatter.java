/*
 * Uses one decimal and Locale.US so the point is always a dot. 1500 gives 1.5K, 999999 gives
 * 1000.0K and negative counts stay plain.
 */
package format;

import java.util.Locale;

// A short count text: 950, 1.2K, 3.4M.
public final class CountFormatter {
    public static String format(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }
}
