package sa;

// Stand-in for a gms task completion hook.
public interface TaskFinishListener {
    void onTaskFinished(app.tasks.Task task);
}
