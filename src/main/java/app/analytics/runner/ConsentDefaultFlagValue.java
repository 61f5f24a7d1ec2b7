/*
 * Singleton value provider, listed in MeasurementFlags.all, that returns the consent default flag
 * as a boxed boolean.
 */
package app.analytics.runner;

import java.util.List;

import app.analytics.ConsentFlagFactory;
import app.analytics.ConsentFlagValue;
import app.analytics.ConsentFlagFactorySupplier;

public final class ConsentDefaultFlagValue implements ValueProvider {
    public static final ConsentDefaultFlagValue INSTANCE = new ConsentDefaultFlagValue();

    /**
     * Unboxes the shared consent default flag; a null flag value throws NullPointerException.
     */
    @Override
    public final Object getValue() {
        // Reading this static list makes MeasurementFlags initialize before the flag is read; the
        // cast that follows throws ClassCastException if the supplier returns another type.
        List flags = MeasurementFlags.all;
        ((ConsentFlagFactory) ((ConsentFlagValue) ConsentFlagFactorySupplier.instance.get())).getClass();
        return ((Boolean) ConsentFlagFactory.dmaConsentDefault.get()).booleanValue();
    }
}
