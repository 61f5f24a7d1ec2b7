/*
 * Lets key dispatch reach a window's own handling while skipping unhandled-key listeners.
 */
package app.view;

import android.view.KeyEvent;

// A window component that dispatches a key event without the unhandled-key handling.
public interface KeyEventComponent {
    boolean superDispatchKeyEvent(KeyEvent event);
}
