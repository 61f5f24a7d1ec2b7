/*
 * Posts an AnalyticsTask of kind 3 to the owner's worker, carrying a newly created trigger list;
 * the kind constructor argument is not stored.
 */
package app.analytics.runner;

import java.util.ArrayList;

// Collects the available triggers off the worker and hands them to it (AnalyticsTask kind 3).
public final class ThreadTask implements Runnable {
    public final AppComponent component;

    public ThreadTask(AppComponent component, int kind) {
        this.component = component;
    }

    @Override
    public void run() {
        ArrayList<EventRecord> triggers = new ArrayList<>();
        component.owner.taskExecutor.getWorker().post(new AnalyticsTask(component, triggers, 3));
    }
}
