/*
 * Tracks whether the app's activities are in the foreground through lifecycle callbacks; only
 * pause and resume do anything. Each pause sets paused and posts a new DelayedTask on handler to
 * run 500 ms later, cancelling the earlier one. A resume before then removes the pending task. A
 * resume while inForeground is false sets it and walks the listeners list.
 */
package app.lifecycle;

import app.util.ObjectUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import app.runnables.DelayedTask;

public final class ActivityForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityForegroundTracker instance;
    public DelayedTask pendingRunnable;
    /**
     * Starting false makes the first resume count as a return from the background.
     */
    public boolean inForeground = false;
    public boolean paused = true;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the tracker must be
     * built on a thread that has one.
     */
    public final Handler handler = new Handler();
    /**
     * Copy-on-write lets the resume loop iterate while listeners are added or removed on another
     * thread.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
        DelayedTask runnable = this.pendingRunnable;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Keeping the new task in pendingRunnable lets the next pause or resume remove it. For
        // example, a resume 200 ms after a pause removes the task before it runs.
        DelayedTask nextTask = new DelayedTask(1, this);
        this.pendingRunnable = nextTask;
        handler.postDelayed(nextTask, 500L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.paused = false;
        // Read before inForeground is set to true; otherwise every resume would look like a return
        // to the foreground.
        boolean wasBackground = !this.inForeground;
        this.inForeground = true;
        DelayedTask runnable = this.pendingRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (wasBackground) {
            for (Object listener : this.listeners) {
                ObjectUtils.checkCast(listener);
                try {
                    throw null;
                } catch (Exception e) {
                }
            }
        }
    }
}
