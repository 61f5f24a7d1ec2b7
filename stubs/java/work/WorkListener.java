package work;

// Stand-in for an SDK marker interface.
public interface WorkListener {
}
