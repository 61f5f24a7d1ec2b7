package base;

// A value that may be absent.
public abstract class OptionalValue {
}
