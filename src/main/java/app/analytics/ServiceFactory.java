package app.analytics;

// The flag registry WorkSupport installs by default.
public final class ServiceFactory implements ServiceRegistry {}
