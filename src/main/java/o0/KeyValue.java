/*
 * Immutable pair of untyped objects; both fields are fixed at construction and may be null.
 */
package o0;

// A key and its value, handed to NotificationPayload's intent builders.
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
