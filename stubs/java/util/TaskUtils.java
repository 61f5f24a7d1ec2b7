// Stand-in for Play Core's task helpers: a task already failed with the given exception.
package util;

import app.tasks.Task;

public class TaskUtils {
    public static Task forException(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }
}
