package app.analytics;

// Marker type of a flag class or registry.
public interface MeasurementConfig {}
