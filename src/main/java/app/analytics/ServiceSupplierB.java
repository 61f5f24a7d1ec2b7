package app.analytics;

import base.MemoizedValue;
import base.Supplier;

/**
 * Shared singleton wrapping a ConsentFlagFactory in a memoized holder.
 */
public final class ServiceSupplierB implements Supplier {
    public static final ServiceSupplierB instance = new ServiceSupplierB();

    public final MemoizedValue supplier;

    public ServiceSupplierB() {
        ConsentFlagFactory factory = new ConsentFlagFactory();
        supplier = new MemoizedValue(factory);
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException unless the memoized value is a ConsentFlagValue.
        ConsentFlagValue flagValue = (ConsentFlagValue) supplier.value;
        return flagValue;
    }
}
