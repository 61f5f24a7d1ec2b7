/*
 * Forwards to ViewCompat.isAttachedToWindow, true only while the view is in an attached window.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

// Whether a view is attached to a window.
public final class ViewState {
    public static boolean isAttachedToWindow(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
