package v4;

// Stand-in for gms Preconditions.
public class n_2 {
    public static void m(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
