/*
 * Array helpers: copyRange copies a slice of one array into another with System.arraycopy, and
 * joinToString builds one string from every element of an array, with ", " between elements.
 */
package app.collections;

import java.io.IOException;

import text.StringsKt;

import internal.Intrinsics;

public abstract class ArraysKt extends StringsKt {

    public static final void copyRange(int targetFrom, int sourceFrom, int sourceTo, Object[] array, Object[] destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // sourceTo is exclusive: with sourceFrom 2 and sourceTo 5, three elements go into
        // destination starting at targetFrom.
        System.arraycopy(array, sourceFrom, destination, targetFrom, sourceTo - sourceFrom);
    }

    public static String joinToString(Object[] arr) throws IOException {
        Appendable buffer = new StringBuilder();
        buffer.append("");
        int count = 0;
        for (Object element : arr) {
            // count is 1 on the first element, so no separator comes before it; three elements get
            // two separators, and an empty array gives an empty string.
            if (++count > 1) buffer.append((CharSequence) ", ");
            appendElement(buffer, element, null);
        }
        buffer.append("");
        String result = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return result;
    }
}
