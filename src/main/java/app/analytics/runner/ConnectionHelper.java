/*
 * Creates one worker thread with its Handler on first demand and tells whether the caller runs on
 * it.
 */
package app.analytics.runner;

import android.os.Handler;
import android.os.HandlerThread;

// The measurement worker thread.
public class ConnectionHelper {
    private HandlerThread thread;
    private Handler worker;

    public synchronized void prepare() {
        // Synchronized and created once, so concurrent callers share one thread.
        if (thread == null) {
            thread = new HandlerThread("Measurement Worker");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
    }

    public synchronized Handler getWorker() {
        prepare();
        return worker;
    }

    public synchronized boolean isWorker() {
        // False before prepare has run, since no thread exists yet.
        return thread != null && Thread.currentThread() == thread;
    }
}
