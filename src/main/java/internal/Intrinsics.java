/*
 * The checks throw NullPointerException naming the parameter or expression. areEqual treats two
 * nulls as equal and otherwise uses a.equals(b).
 */
package internal;

// Null and equality checks used by the collection helpers.
public class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
