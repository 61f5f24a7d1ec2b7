package hc;

// Stand-in for an SDK task runner.
public interface ActionListener {
    void runTasks();
}
