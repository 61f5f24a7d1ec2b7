/*
 * Does nothing: checkCast returns at once for any value, null included.
 */
package app.util;

// Cast check left by the compiler before a typed use; every object passes.
public final class ObjectUtils {
    public static void checkCast(Object value) {
    }
}
