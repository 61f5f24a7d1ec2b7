/*
 * Groups a weak view map with a wrapper that lets KeyEventDispatcher try a key before the view
 * hierarchy sees it.
 */
package app.view;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;

import java.util.WeakHashMap;

// ViewCompat's view map and the unhandled-key dispatch that runs before the view hierarchy.
public final class ViewHelper {
    /**
     * Weak keys let a view be collected once nothing else references it.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(view, event);
    }
}
