// Stand-in for Play Core's internal logger: formats and logs under its tag.
package common;

import android.util.Log;

public class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message, Object... args) {
        formatMessage(tag, message, args);
    }

    public static String formatMessage(String tag, String message, Object[] args) {
        String text = String.format(message, args);
        Log.i("PlayCore", tag + " : " + text);
        return text;
    }
}
