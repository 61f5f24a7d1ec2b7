package app.analytics;

// The flag class behind MeasurementConfigProvider.
public final class MeasurementConfigImpl implements MeasurementConfig {}
