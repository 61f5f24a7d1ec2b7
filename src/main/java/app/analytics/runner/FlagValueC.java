package app.analytics.runner;

import java.util.List;

import app.analytics.ConsentFlagFactory;
import app.analytics.ConsentFlagValue;
import app.analytics.ServiceSupplierB;

public final class FlagValueC implements ValueProvider {
    public static final FlagValueC INSTANCE = new FlagValueC();

    /**
     * Unboxes the shared personalization consent default flag; a null flag value throws
     * NullPointerException.
     */
    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.all;
        ((ConsentFlagFactory) ((ConsentFlagValue) ServiceSupplierB.instance.get())).getClass();
        return ((Boolean) ConsentFlagFactory.dmaPersonalizationConsentDefault.get()).booleanValue();
    }
}
