/*
 * Holds listeners until their task completes. enqueue and poll share this object's monitor, while
 * the listeners are executed outside it.
 */
package app.tasks;

import java.util.ArrayDeque;

// A task's pending listeners; flush hands each to its executor once.
public final class ListenerQueue {
    private final ArrayDeque<TaskListener> queue = new ArrayDeque<>();

    public synchronized void enqueue(TaskListener listener) {
        queue.add(listener);
    }

    /**
     * Each poll takes the lock, so two concurrent flushes never hand out the same listener, and a
     * listener added during a flush is still picked up.
     */
    public void flush(Task task) {
        while (true) {
            TaskListener listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.executor.execute(new TaskRunnable(task, listener, 0));
        }
    }
}
