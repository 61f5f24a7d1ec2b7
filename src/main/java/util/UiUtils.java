/*
 * Stateless static helpers; openLink starts the reader from the application context.
 */
package util;

import android.content.Intent;

import com.galvator.libs.FrameworkApplication;

import pairs.ValuePair;

// Home-screen helpers: the reminder time split into hour and minute, and in-app links.
public final class UiUtils {
    public static ValuePair toTimePair(int minutesOfDay) {
        // 605 minutes give hour 10 and minute 5.
        return new ValuePair(minutesOfDay / 60, minutesOfDay % 60);
    }

    public static void openLink(String scheme, String target) {
        // Only "reader/" targets do anything: "reader/12" opens BookDetailsActivity with extra
        // target "12".
        if (target != null && target.startsWith("reader/")) {
            Intent intent = new Intent().setClassName(FrameworkApplication.getContext(), "com.galvator.app.ui.BookDetailsActivity");
            intent.putExtra("target", target.substring("reader/".length()));
            // Needed because the start comes from the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FrameworkApplication.getContext().startActivity(intent);
        }
    }
}
