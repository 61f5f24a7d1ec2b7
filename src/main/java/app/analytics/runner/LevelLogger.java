/*
 * Writes every message under the log tag "FA" at the priority fixed at construction, with helpers
 * that append values after a colon.
 */
package app.analytics.runner;

import android.util.Log;

// Writes measurement log lines at one priority.
public final class LevelLogger {
    public final int priority;

    public LevelLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logWithArgs(Object first, Object second, String message) {
        // Example: logWithArgs(1, 2, "Sizes") logs "Sizes: 1, 2".
        log(message + ": " + first + ", " + second);
    }

    public void logFormatted(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
