/*
 * Supplier whose get returns the value field of a MemoizedValue built around a ServiceSource, cast
 * to ServiceFlags. warmUp calls get on the shared instance, so a failing cast surfaces there.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

public final class MeasurementServiceProvider implements Supplier {
    public static final MeasurementServiceProvider INSTANCE = new MeasurementServiceProvider();
    public final MemoizedValue lazyValue;

    public MeasurementServiceProvider() {
        lazyValue = new MemoizedValue(new ServiceSource());
    }

    public static void warmUp() {
        ((ServiceFlags) INSTANCE.get())
                .getClass();
    }

    @Override
    public final Object get() {
        return (ServiceFlags) this.lazyValue.value;
    }
}
