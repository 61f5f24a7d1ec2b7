/*
 * Supplier over a shared MemoizedValue built around a MeasurementConfigImpl; get returns that
 * holder's value field cast to MeasurementConfig.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

public final class MeasurementConfigProvider implements Supplier {

	public static final MeasurementConfigProvider INSTANCE = new MeasurementConfigProvider();

	public final MemoizedValue lazyValue;

	public MeasurementConfigProvider() {
		MeasurementConfigImpl measurementConfig = new MeasurementConfigImpl();
		lazyValue = new MemoizedValue(measurementConfig);
	}

	@Override
	public final Object get() {
		return (MeasurementConfig) lazyValue.value;
	}
}
