package app.analytics;

import base.MemoizingSupplier;
import base.SerializableMemoizingSupplier;
import base.Supplier;

import java.io.Serializable;

public abstract class SafeSupplierHolder {
    /**
     * Serializable sources get the serializable memoizing wrapper, so the held supplier stays
     * serializable too.
     */
    public final static Supplier value;

    static {
        Supplier source = SupplierSource.supplier;
        // Wrap the source in a memoizing supplier unless it already is one.
        value = !(source instanceof MemoizingSupplier) && !(source instanceof SerializableMemoizingSupplier)
                ? source instanceof Serializable ? new SerializableMemoizingSupplier(source) : new MemoizingSupplier(source)
                : source;
    }
}
