package errors;

// Stand-in for Glide's UncaughtThrowableStrategy.
public interface ErrorHandler {
    void logExecutorError(Throwable t);
}
