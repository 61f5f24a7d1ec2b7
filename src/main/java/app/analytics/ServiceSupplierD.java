/*
 * Singleton supplier: its constructor wraps a new ServiceFactoryD in a MemoizedValue, and get
 * returns that wrapper's value field cast to ServiceMarker.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

public final class ServiceSupplierD implements Supplier {
    public static final ServiceSupplierD instance = new ServiceSupplierD();

    public final MemoizedValue supplier;

    public ServiceSupplierD() {
        ServiceFactoryD factory = new ServiceFactoryD();
        supplier = new MemoizedValue(factory);
    }

    @Override
    public final Object get() {
        ServiceMarker marker = (ServiceMarker) supplier.value;
        return marker;
    }
}
