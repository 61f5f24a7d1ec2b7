package exit;

// Stand-in for an ads SDK exit handler.
public interface ExitHandler {
    void exit();
}
