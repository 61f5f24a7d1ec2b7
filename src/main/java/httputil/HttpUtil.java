package httputil;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

// Timeout conversion for the HTTP client builder, handed on to okhttp's own check.
public final class HttpUtil {
    public static int checkDuration(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
