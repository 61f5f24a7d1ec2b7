/*
 * Picks which back callback a gesture will drive. On a start event it scans the dispatcher's
 * callback list from the end and stores the first enabled one as inProgressCallback, which
 * BackInvokeListener may later clear.
 */
package app.cydeno;

import fragment.ManagerBackCallback;

// Back gesture start (kind 0) and progress (kind 1): the start picks the newest enabled callback.
public final class BackProgressListener {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackProgressListener(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    public void onBackEvent(BackEventCompat event) {
        if (kind != 0) {
            return;
        }
        // Cleared first so that when no callback is enabled the gesture has none, rather than one
        // left over from an earlier gesture.
        dispatcher.inProgressCallback = null;
        // Walking from the last index makes the most recently added enabled callback win; with A
        // enabled and a disabled B added after it, A is picked.
        for (int i = dispatcher.callbacks.getSize() - 1; i >= 0; i--) {
            ManagerBackCallback callback = (ManagerBackCallback) dispatcher.callbacks.get(i);
            if (callback.enabled) {
                dispatcher.inProgressCallback = callback;
                return;
            }
        }
    }
}
