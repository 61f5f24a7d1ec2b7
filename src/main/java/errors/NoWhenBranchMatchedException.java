/*
 * Runtime exception built from a marker, with no message or cause.
 */
package errors;

// A value no branch of a when expression matched.
public final class NoWhenBranchMatchedException extends RuntimeException {
    public NoWhenBranchMatchedException(DefaultMarker marker) {
    }
}
