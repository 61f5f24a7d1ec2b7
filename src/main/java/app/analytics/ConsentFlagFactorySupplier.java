/*
 * Creates one ConsentFlagFactory when the singleton is built and returns that same object from
 * every get. Instantiating the factory also runs its static block, which creates the two consent
 * flags.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

/**
 * Shared singleton wrapping a ConsentFlagFactory in a memoized holder.
 */
public final class ConsentFlagFactorySupplier implements Supplier {
    public static final ConsentFlagFactorySupplier instance = new ConsentFlagFactorySupplier();

    public final MemoizedValue supplier;

    public ConsentFlagFactorySupplier() {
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
