/*
 * Creates one ServiceProviderFlag when the singleton is built and returns that same object from
 * every get. Instantiating it also initialises the class, which builds the provider flag once.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

/**
 * Shared singleton wrapping a ServiceProviderFlag in a memoized holder.
 */
public final class ServiceProviderFlagSupplier implements Supplier {
    public static final ServiceProviderFlagSupplier instance = new ServiceProviderFlagSupplier();

    public final MemoizedValue supplier;

    public ServiceProviderFlagSupplier() {
        ServiceProviderFlag factory = new ServiceProviderFlag();
        supplier = new MemoizedValue(factory);
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException unless the memoized value is a ServiceValue.
        ServiceValue serviceValue = (ServiceValue) supplier.value;
        return serviceValue;
    }
}
