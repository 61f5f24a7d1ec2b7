/*
 * Holds the outcome under lock and queues listeners in a ListenerQueue. Both completion and each
 * registration end in a flush, so a listener added before or after completion is delivered exactly
 * once.
 */
package app.tasks;

import java.util.concurrent.Executor;

// The app's Tasks clone: completes once with a result, a failure or a cancel, then runs its listeners.
public class Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /**
     * A completed task with a null result still counts as successful; a canceled or failed task
     * does not.
     */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Returns null before completion and when the task failed; it never throws.
     */
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task addOnSuccessListener(Executor executor, OnCompleteListener listener) {
        listenerQueue.enqueue(new TaskListener(executor, listener, 1));
        flushIfComplete();
        return this;
    }

    public Task addOnFailureListener(Executor executor, OnCompleteListener listener) {
        listenerQueue.enqueue(new TaskListener(executor, listener, 2));
        flushIfComplete();
        return this;
    }

    /**
     * Uses mode 0, so the listener runs on any outcome, on TaskExecutors.MAIN_THREAD.
     */
    public Task addListener(OnCompleteListener listener) {
        listenerQueue.enqueue(new TaskListener(TaskExecutors.MAIN_THREAD, listener));
        flushIfComplete();
        return this;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            // A second completion throws, so each task settles only once; the check and the write
            // share the lock.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // Listeners are flushed after the lock is released, so listeners on other threads can read
        // the task without waiting on this one.
        listenerQueue.flush(this);
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        listenerQueue.flush(this);
    }

    /**
     * Called after every registration. Before completion it does nothing, and the listener waits
     * for setResult or setException to flush it.
     */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
