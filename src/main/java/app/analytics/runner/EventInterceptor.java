package app.analytics.runner;

// Sees the events before they are logged.
public interface EventInterceptor {
}
