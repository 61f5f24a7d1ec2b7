/*
 * Wraps a Supplier so its get runs at most once; later calls return the stored answer, null
 * included.
 */
package base;

// Asks its source once and keeps the answer.
public class MemoizingSupplier implements Supplier {
    public final Supplier source;
    private boolean done;
    private Object value;

    public MemoizingSupplier(Supplier source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
