/*
 * Singleton supplier: its constructor wraps a new ConsentFlags in a MemoizedValue, and get returns
 * that wrapper's value field cast to ConsentFlagSet.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

public final class ConsentFlagsSupplier implements Supplier {
    public static final ConsentFlagsSupplier instance = new ConsentFlagsSupplier();

    public final MemoizedValue supplier;

    public ConsentFlagsSupplier() {
        ConsentFlags flags = new ConsentFlags();
        supplier = new MemoizedValue(flags);
    }

    @Override
    public final Object get() {
        ConsentFlagSet flags = (ConsentFlagSet) supplier.value;
        return flags;
    }
}
