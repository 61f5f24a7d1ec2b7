package errors;

// Marks the synthetic constructor of a no-branch error.
public final class DefaultMarker {
}
