/*
 * Same once-only caching as MemoizingSupplier, additionally marked Serializable.
 */
package base;

import java.io.Serializable;

// A memoizing supplier over a serializable source.
public final class SerializableMemoizingSupplier extends MemoizingSupplier implements Serializable {
    public SerializableMemoizingSupplier(Supplier source) {
        super(source);
    }
}
