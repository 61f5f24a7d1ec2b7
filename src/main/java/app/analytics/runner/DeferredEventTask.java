/*
 * Defers one of two actions so they run later with a timestamp captured at construction. Kind 0
 * applies consent from a bundle to an AppComponent, unless a GMP app id is present. Kind 1 passes
 * a ScreenRecord to an EventSink, clears the sink's current record and then schedules an
 * AnalyticsTask on the service connector.
 */
package app.analytics.runner;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredEventTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long timestamp;

    public DeferredEventTask(AppComponent component, Bundle bundle, long timestamp) {
        kind = 0;
        first = component;
        second = bundle;
        this.timestamp = timestamp;
    }

    /**
     * The event goes into first and the sink into second, the reverse of the parameter order, and
     * run casts them back the same way.
     */
    public DeferredEventTask(EventSink sink, ScreenRecord event, long timestamp) {
        this.kind = 1;
        this.first = event;
        this.timestamp = timestamp;
        this.second = sink;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                AppComponent component = (AppComponent) first;
                Bundle bundle = (Bundle) second;
                String gmpAppId = component.getIdentity().getGmpAppId();
                // Bundle consent is applied only when getGmpAppId returns null or empty.
                // Otherwise only developer consent is used.
                if (TextUtils.isEmpty(gmpAppId)) {
                    component.setConsent(bundle, 0, timestamp);
                } else {
                    component.getLogger().info.log("Using developer consent only; google app id found");
                }
                break;
            }
            default: {
                EventSink sink = (EventSink) second;
                sink.handleEvent((ScreenRecord) first, false, timestamp);
                sink.current = null;

                ServiceConnector connector = sink.getServiceConnector();
                // The follow-up AnalyticsTask is scheduled only after the worker-thread and
                // initialization checks pass. If either check throws, the event has already been
                // handled but nothing is scheduled.
                connector.checkWorkerThread();
                connector.checkInitialized();
                connector.schedule(new AnalyticsTask(connector, 0, null));
                break;
            }
        }

    }


}
