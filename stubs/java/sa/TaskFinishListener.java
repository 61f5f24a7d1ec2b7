package sa;

// Stand-in for a gms task completion hook.
public interface TaskFinishListener {
    void onTaskFinished(e9.p_2 task);
}
