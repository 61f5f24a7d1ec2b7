/*
 * Receives a Task and returns an untyped value that the caller casts.
 */
package app.tasks;

// Turns a finished Task into a value.
public interface Continuation {
    Object then(Task task);
}
