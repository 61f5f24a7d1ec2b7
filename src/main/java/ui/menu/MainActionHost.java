/*
 * Wraps a MainActivity; each proceed call builds a fresh ActionCallback with itself and kind 0 and
 * dispatches it.
 */
package ui.menu;

import com.galvator.app.MainActivity;

// The main screen's next step once the initial check is done: load the current screen's chapters.
public final class MainActionHost {
    public final MainActivity activity;

    public MainActionHost(MainActivity activity) {
        this.activity = activity;
    }

    public void proceed() {
        new ActionCallback(this, 0).dispatch();
    }
}
