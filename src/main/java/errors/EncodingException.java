package errors;

// A value no branch of a when expression matched.
public final class EncodingException extends RuntimeException {
    public EncodingException(DefaultMarker marker) {
    }
}
