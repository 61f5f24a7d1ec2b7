/*
 * Adds a guard to ConnectionHelper: checkWorkerThread throws IllegalStateException whenever
 * isWorker() is false.
 */
package app.analytics.runner;

// Runs measurement work on the worker thread and checks callers are on it.
public final class TaskExecutor extends ConnectionHelper {
    public void checkWorkerThread() {
        if (!isWorker()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
