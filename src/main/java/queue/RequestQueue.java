/*
 * Lazily created singleton that hands each HttpCall to one shared pool of worker threads.
 */
package queue;

import app.http.HttpCall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs HTTP calls off the main thread.
public final class RequestQueue {
    private static RequestQueue instance;
    /**
     * At most four calls run at once and the rest wait in the pool's queue; daemon threads never
     * keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "http");
        t.setDaemon(true);
        return t;
    });

    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void add(HttpCall call) {
        executor.execute(call);
    }
}
