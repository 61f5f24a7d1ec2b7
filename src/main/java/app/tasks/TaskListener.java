package app.tasks;

import java.util.concurrent.Executor;

// A listener with its executor; mode 0 runs on any outcome, 1 on success, 2 on failure.
public final class TaskListener {
    public final Executor executor;
    public final OnCompleteListener listener;
    public final int mode;

    public TaskListener(Executor executor, OnCompleteListener listener) {
        this(executor, listener, 0);
    }

    public TaskListener(Executor executor, OnCompleteListener listener, int mode) {
        this.executor = executor;
        this.listener = listener;
        this.mode = mode;
    }

    public void deliver(Task task) {
        boolean successful = task.isSuccessful();
        switch (mode) {
            case 1:
                if (!successful) {
                    return;
                }
                break;
            case 2:
                if (successful || task.canceled) {
                    return;
                }
                break;
        }
        listener.onComplete(task);
    }
}
