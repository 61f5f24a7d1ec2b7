/*
 * Abstract base that only keeps the receiver fixed at construction.
 */
package reference;

// A function bound to the object it is called on.
public abstract class BoundCallable {
    public final Object receiver;

    public BoundCallable(Object receiver) {
        this.receiver = receiver;
    }
}
