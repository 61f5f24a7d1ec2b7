/*
 * Appends each part's string form in order. A null part becomes "null", and no parts give "".
 */
package helpers;

// Joins the parts' texts into one string.
public final class ObjectUtils {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
