/*
 * Holds the unhandled-key state of one root: a shared list of views with listeners, the last event
 * dispatched, and the captured keys. onUnhandledKeyEvent reads a view's tagged listener list.
 */
package app.view;

import android.util.SparseArray;
import android.view.View;

import com.galvator.daomubiji.R;

import java.lang.ref.Reference;
import java.util.ArrayList;

// Per-root state of the unhandled-key dispatch kept under R.id.tag_unhandled_key_event_manager.
public final class UnhandledKeyEventManager {
    public static final ArrayList viewsWithListeners = new ArrayList();
    public Reference lastDispatchedEvent;
    public SparseArray capturedKeys;

    // True when the view has unhandled-key listeners to take the captured key.
    public static boolean onUnhandledKeyEvent(View view) {
        ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        // A missing tag and an empty list both give false, so true comes only when at least one
        // listener is registered.
        return listeners != null && !listeners.isEmpty();
    }
}
