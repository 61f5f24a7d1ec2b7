/*
 * Pairs a listener or a continuation with the executor it runs on. TaskRunnable calls deliver with
 * the completed task, and mode decides whether the listener fires or the outcome is forwarded into
 * next.
 */
package app.tasks;

import ga.TopicSubscriber;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// A listener with its executor; mode 0 runs on any outcome, 1 on success, 2 on failure, 3 continues into next.
public final class TaskListener {
    public final Executor executor;
    public final OnCompleteListener listener;
    public final int mode;
    public TopicSubscriber continuation;
    public Task next;

    public TaskListener(Executor executor, OnCompleteListener listener) {
        this(executor, listener, 0);
    }

    public TaskListener(Executor executor, OnCompleteListener listener, int mode) {
        this.executor = executor;
        this.listener = listener;
        this.mode = mode;
    }

    public TaskListener(Executor executor, TopicSubscriber continuation, Task next) {
        this(executor, null, 3);
        this.continuation = continuation;
        this.next = next;
    }

    public void deliver(Task task) {
        // Read once, so every branch sees the same outcome.
        boolean successful = task.isSuccessful();
        switch (mode) {
            case 3:
                if (!successful) {
                    // A canceled source fails next with a CancellationException; any other failure
                    // passes its exception on unchanged.
                    next.setException(task.canceled ? new CancellationException() : task.getException());
                    return;
                }
                Task subscribed = continuation.subscribeTopic(task.getResult());
                // Only a subscribed task that has already completed is copied into next; one still
                // running returns without touching next.
                if (!subscribed.isComplete()) {
                    return;
                }
                if (subscribed.getException() != null) {
                    next.setException(subscribed.getException());
                } else {
                    next.setResult(subscribed.getResult());
                }
                return;
            case 1:
                if (!successful) {
                    return;
                }
                break;
            case 2:
                // A canceled task counts as neither success nor failure, so modes 1 and 2 both
                // skip it and only mode 0 sees it.
                if (successful || task.canceled) {
                    return;
                }
                break;
        }
        listener.onComplete(task);
    }
}
