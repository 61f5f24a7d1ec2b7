package conversion;

// Stand-in for an SDK value converter.
public interface ValueConverter {
    Object apply(Object value);
}
