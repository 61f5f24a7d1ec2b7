/*
 * Fills only the left slot at the drawable's own size; the zeros clear top, right and bottom.
 */
package util;

import android.widget.TextView;

// Puts a drawable at the start of a text view.
public final class ViewHelper {
    public static void setDrawable(TextView view, int drawableRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
