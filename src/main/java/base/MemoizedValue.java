/*
 * Immutable holder whose value is set once in the constructor.
 */
package base;

// Holds one fixed value.
public final class MemoizedValue {
    public final Object value;

    public MemoizedValue(Object value) {
        this.value = value;
    }
}
