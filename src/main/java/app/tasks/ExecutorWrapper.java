/*
 * Forwards every task unchanged to the wrapped executor, so threading, ordering and rejection all
 * follow that executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

// An Executor that hands each task to the executor it wraps.
public final class ExecutorWrapper implements Executor {
    public final int kind;
    public final Executor executor;

    public ExecutorWrapper(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
