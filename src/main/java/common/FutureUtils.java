/*
 * Reads a finished future's result. An unfinished future throws IllegalStateException instead of
 * being waited on.
 */
package common;

import app.analytics.WorkSupport;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// The outcome of a future that is already done, waiting through interrupts.
public final class FutureUtils {
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        // Done was checked above, so this wait should not block.
        return WorkSupport.getUninterruptibly(future);
    }
}
