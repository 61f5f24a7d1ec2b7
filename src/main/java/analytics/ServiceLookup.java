/*
 * A supplier singleton whose get returns the FlagHolder created with it, the same object on every
 * call.
 */
package analytics;

import base.MemoizedValue;
import base.Supplier;

// Hands out the one FlagHolder.
public final class ServiceLookup implements Supplier {
    public static final ServiceLookup instance = new ServiceLookup();
    public final MemoizedValue supplier = new MemoizedValue(new FlagHolder());

    @Override
    public Object get() {
        return supplier.value;
    }
}
