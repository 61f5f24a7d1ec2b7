/*
 * A Runnable dispatched on kind; only kind 1 does any work, and every other kind returns at once.
 */
package app.runnables;

import app.lifecycle.ActivityForegroundTracker;

// A Runnable posted with a delay; kind 1 ends the foreground state if no activity resumed meanwhile.
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ActivityForegroundTracker tracker = (ActivityForegroundTracker) this.target;
                // If paused is still set when this runs, no activity resumed during the delay, and
                // only then is inForeground cleared; this method never sets it back to true.
                if (tracker.paused) {
                    tracker.inForeground = false;
                }
                return;
            default:
                return;
        }
    }
}
