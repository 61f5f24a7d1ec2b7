/*
 * Queued with reportIfSilent false, it sends the service a level 5 health entry carrying the
 * wrapped exception.
 */
package app.analytics;

import v4.Preconditions;
import wrapper.ObjectWrapper;

// Reports a failed front-end call to the service.
public final class ErrorReportTask extends AnalyticsTask {
    public final AnalyticsManager manager;
    public final Exception error;

    public ErrorReportTask(AnalyticsManager manager, Exception error) {
        super(manager, false);
        this.manager = manager;
        this.error = error;
    }

    @Override
    public final void perform() {
        MeasurementService service = manager.service;
        // Throws when no service is connected; AnalyticsTask.run then reports that failure and
        // cancels.
        Preconditions.checkNotNull(service);
        service.logHealthData(5, "Error with data collection. Data lost.", new ObjectWrapper(error), null, null);
    }
}
