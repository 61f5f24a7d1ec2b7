package app.analytics;

// The flag class behind MeasurementServiceProvider.
public final class ServiceSource implements ServiceFlags {}
