package app.analytics.runner;

import java.util.List;

import app.analytics.ConsentFlagFactory;
import app.analytics.ConsentFlagValue;
import app.analytics.ServiceSupplierB;

public final class FlagValueA implements ValueProvider {
    public static final FlagValueA INSTANCE = new FlagValueA();

    /**
     * Unboxes the shared consent default flag; a null flag value throws NullPointerException.
     */
    @Override
    public final Object getValue() {
        List flags = MeasurementFlags.all;
        ((ConsentFlagFactory) ((ConsentFlagValue) ServiceSupplierB.instance.get())).getClass();
        return ((Boolean) ConsentFlagFactory.dmaConsentDefault.get()).booleanValue();
    }
}
