/*
 * Records when a connection was requested and posts a task to the worker that ends in runTask
 * connecting the service.
 */
package app.analytics.runner;

// A one-shot timer on the worker (AnalyticsTask kind 1): when it fires, the service is connected.
public final class CounterTask {
    public final AppMeasurementImpl owner;
    public long pendingTime;

    public CounterTask(AppMeasurementImpl owner) {
        this.owner = owner;
    }

    public void schedule() {
        // Stamped before the post, so it marks the request, not the run.
        pendingTime = System.currentTimeMillis();
        owner.taskExecutor.getWorker().post(new AnalyticsTask(this, 1, owner.taskExecutor));
    }

    public void runTask() {
        owner.serviceConnector.ensureConnected();
    }
}
