/*
 * The base of queued service calls. The constructor stamps the creation time from the manager's
 * clock. run then cancels when the manager is disabled, or calls perform and turns any exception
 * into an error report followed by onCancel. Subclasses override onCancel to answer callers that
 * are waiting.
 */
package app.analytics;

// A call queued on the front-end thread; it is cancelled when the manager is disabled or the call fails.
public abstract class AnalyticsTask implements Runnable {
    public final long timestamp;
    public final boolean reportIfSilent;
    private final AnalyticsManager owner;

    public AnalyticsTask(AnalyticsManager manager, boolean reportIfSilent) {
        this.owner = manager;
        // Taken at construction, so timestamp is the time the call was queued, not when it runs.
        this.timestamp = manager.clock.currentTimeMillis();
        this.reportIfSilent = reportIfSilent;
    }

    public abstract void perform();

    public void onCancel() {
    }

    @Override
    public final void run() {
        if (owner.disabled) {
            onCancel();
            return;
        }
        try {
            perform();
        } catch (Exception e) {
            owner.reportError(e, false, reportIfSilent);
            onCancel();
        }
    }
}
