/*
 * Singleton value provider, listed in MeasurementFlags.all, that returns the personalization
 * consent default flag as a boxed boolean.
 */
package app.analytics.runner;

import java.util.List;

import app.analytics.ConsentFlagFactory;
import app.analytics.ConsentFlagValue;
import app.analytics.ConsentFlagFactorySupplier;

public final class PersonalizationConsentDefaultFlagValue implements ValueProvider {
    public static final PersonalizationConsentDefaultFlagValue INSTANCE = new PersonalizationConsentDefaultFlagValue();

    /**
     * Unboxes the shared personalization consent default flag; a null flag value throws
     * NullPointerException.
     */
    @Override
    public final Object getValue() {
        // Reading this static list makes MeasurementFlags initialize first; the cast that follows
        // throws ClassCastException if the supplier returns another type.
        List flags = MeasurementFlags.all;
        ((ConsentFlagFactory) ((ConsentFlagValue) ConsentFlagFactorySupplier.instance.get())).getClass();
        return ((Boolean) ConsentFlagFactory.dmaPersonalizationConsentDefault.get()).booleanValue();
    }
}
