/*
 * Shared static executors: MAIN_THREAD is the default for addListener, and callbackExecutor runs
 * listeners inline on the completing thread.
 */
package app.tasks;

import app.executor.CallbackExecutor;
import execution.TaskExecutor;

// The executors tasks run listeners on.
public final class TaskExecutors {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor();
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor();
}
