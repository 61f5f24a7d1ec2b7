/*
 * TaskListener calls it only after filtering by its mode, so a listener may see successes only or
 * failures only.
 */
package app.tasks;

// Called with the task once it has completed.
public interface OnCompleteListener {
    void onComplete(Task task);
}
