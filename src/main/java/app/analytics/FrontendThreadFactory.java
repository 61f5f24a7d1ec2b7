/*
 * Thread factory that makes threads through the default factory and names each one
 * ScionFrontendApi. AnalyticsManager uses it for its worker thread, and the int argument is
 * ignored.
 */
package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory {
    public final Object delegate;

    public FrontendThreadFactory(int unused) {
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = ((ThreadFactory) delegate).newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
