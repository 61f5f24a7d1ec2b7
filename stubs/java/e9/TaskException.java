package e9;

// Stand-in for the gms RuntimeExecutionException.
public class TaskException extends RuntimeException {
    public TaskException(Exception cause) {
        super(cause);
    }
}
