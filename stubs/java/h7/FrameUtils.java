package h7;

// Stand-in for media3's Util.constrainValue.
public class FrameUtils {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
