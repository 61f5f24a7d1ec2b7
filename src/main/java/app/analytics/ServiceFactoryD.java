package app.analytics;

// The flag class behind ServiceSupplierD.
public final class ServiceFactoryD implements ServiceMarker {}
