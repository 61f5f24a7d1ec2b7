/*
 * Adapts task work to Executor. ListenerQueue creates kind 0 to deliver one listener, and kind 4
 * computes a task's result on the executor's thread.
 */
package app.tasks;

import java.util.concurrent.Callable;

// Runs on an executor for a task: kind 0 delivers a TaskListener, kind 4 completes the task from a Callable.
public final class TaskRunnable implements Runnable {
    public final Task task;
    public final Object target;
    public final int kind;

    public TaskRunnable(Task task, Object target, int kind) {
        this.task = task;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                try {
                    // Any Exception from the Callable fails the task. Other Throwables, such as
                    // Errors, are wrapped in a RuntimeException, so the task always completes.
                    task.setResult(((Callable) target).call());
                } catch (Exception exception) {
                    task.setException(exception);
                } catch (Throwable throwable) {
                    task.setException(new RuntimeException(throwable));
                }
                break;
            // Any kind other than 4 is treated as a listener delivery, so target must then be a
            // TaskListener.
            default:
                ((TaskListener) target).deliver(task);
                break;
        }
    }
}
