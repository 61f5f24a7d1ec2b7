/*
 * Forwards to ViewCompat.getLayoutDirection, giving the view's LTR or RTL layout direction.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

// A view's resolved layout direction.
public final class LayoutHelper {
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
