/*
 * The shared instance's get returns the value field of a MemoizedValue built around one
 * FlagGroupValue at class initialization.
 */
package support;

import base.MemoizedValue;
import base.Supplier;

// Hands out the one flag group.
public final class FlagGroupSupplier implements Supplier {
    public static final FlagGroupSupplier instance = new FlagGroupSupplier();
    public final MemoizedValue supplier = new MemoizedValue(new FlagGroupValue());

    @Override
    public Object get() {
        return supplier.value;
    }
}
