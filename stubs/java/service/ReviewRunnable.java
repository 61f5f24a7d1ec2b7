// Stand-in for Play Core's review-service request steps (connect, request review); no service runs them here.
package service;

import app.tasks.CompletionSource;

public class ReviewRunnable implements Runnable {
    public ReviewRunnable(Object owner, CompletionSource source, Object next, int kind) {
    }

    @Override
    public void run() {
    }
}
