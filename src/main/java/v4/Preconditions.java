/*
 * Static guards that throw at the first broken rule. Null or empty input raises
 * NullPointerException or IllegalArgumentException, and a false condition raises
 * IllegalStateException or IllegalArgumentException. Two thread checks refuse the main looper's
 * thread and any looper thread named GoogleApiHandler. Methods that pass return their argument
 * unchanged where they return anything, so a call can wrap an expression.
 */
package v4;

import android.os.Looper;
import android.text.TextUtils;

// Argument and thread checks.
public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkNotMainThread(String message) {
        // Looper.myLooper() is null on a thread without a looper, and null never equals the main
        // looper, so such threads pass.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotHandlerThread() {
        Looper looper = Looper.myLooper();
        if (looper != null && looper.getThread().getName().equals("GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
    }

    public static void requireAll(Object[] values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("required value is null");
            }
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean ok, String template, Object arg) {
        if (!ok) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }
}
