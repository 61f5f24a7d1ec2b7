/*
 * Static helper that appends one element to any Appendable, choosing the append overload by the
 * element's type.
 */
package text;

import java.io.IOException;
import java.util.function.Function;

// Text helpers: appends one element of a joined list.
public abstract class StringsKt {
    public static void appendElement(Appendable buffer, Object element, Function transform) throws IOException {
        // A transform runs first whatever the element's type, and its result must be a
        // CharSequence; without one, a null element appends "null" under Appendable's rule, a
        // Character one char, anything else its toString.
        if (transform != null) buffer.append((CharSequence) transform.apply(element));
        else if (element == null || element instanceof CharSequence) buffer.append((CharSequence) element);
        else if (element instanceof Character) buffer.append((Character) element);
        else buffer.append(element.toString());
    }
}
