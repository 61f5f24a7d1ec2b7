/*
 * Single shared instance returning System.currentTimeMillis on each call.
 */
package time;

// The wall clock.
public final class Clock {
    public static final Clock INSTANCE = new Clock();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
