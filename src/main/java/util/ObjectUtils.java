package util;

// String joining for messages.
public final class ObjectUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
