package d5;

// Stand-in for an SDK runnable task.
public interface RunnableTask extends Runnable {
}
