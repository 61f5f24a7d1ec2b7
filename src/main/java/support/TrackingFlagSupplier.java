/*
 * The shared instance's get returns the value field of a MemoizedValue wrapped around a single
 * TrackingFlagsImpl created when this class initializes.
 */
package support;

import app.analytics.TrackingFlagsImpl;
import base.MemoizedValue;
import base.Supplier;

// Hands out the one tracking flag class.
public final class TrackingFlagSupplier implements Supplier {
    public static final TrackingFlagSupplier instance = new TrackingFlagSupplier();
    public final MemoizedValue supplier = new MemoizedValue(new TrackingFlagsImpl());

    @Override
    public Object get() {
        return supplier.value;
    }
}
