/*
 * complete throws IllegalStateException if the task has already finished, so it must be called
 * only once.
 */
package app.tasks;

// The producer side of a task: whoever holds it completes the task.
public final class CompletionSource {
    public final Task task = new Task();

    public void complete(Object result) {
        task.setResult(result);
    }
}
