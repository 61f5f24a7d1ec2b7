package app.analytics;

import base.MemoizedValue;
import base.Supplier;

/**
 * Shared singleton wrapping a ServiceFactoryB in a memoized holder.
 */
public final class ServiceSupplierC implements Supplier {
    public static final ServiceSupplierC instance = new ServiceSupplierC();

    public final MemoizedValue supplier;

    public ServiceSupplierC() {
        ServiceFactoryB factory = new ServiceFactoryB();
        supplier = new MemoizedValue(factory);
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException unless the memoized value is a ServiceValue.
        ServiceValue serviceValue = (ServiceValue) supplier.value;
        return serviceValue;
    }
}
