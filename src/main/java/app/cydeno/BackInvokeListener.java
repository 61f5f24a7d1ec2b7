/*
 * Either clears the dispatcher's in-progress gesture or forwards to its onBackPressed, depending
 * on a kind fixed when the listener is built.
 */
package app.cydeno;

// Back invoked (kinds 0 and 2) presses back; back cancelled (kind 1) drops the gesture's callback.
public final class BackInvokeListener implements Runnable {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackInvokeListener(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // Only the reference is dropped, and no callback is told of the cancel.
            dispatcher.inProgressCallback = null;
        } else {
            dispatcher.onBackPressed();
        }
    }
}
