/*
 * Only the resume callback acts: it queues a ConditionalPropertyTask carrying the resumed activity
 * through the manager's execute. Every other lifecycle event is ignored. kind is stored but never
 * checked.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Reports each resumed activity to the service as the current screen (kind 0).
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final AnalyticsManager manager;

    public ActivityCallbacks(int kind, AnalyticsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both trailing arguments are null, so only the manager and the activity reach the task.
        manager.execute(new ConditionalPropertyTask(manager, activity, null, null));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
