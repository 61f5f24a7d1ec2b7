package app.sync;

// An object whose monitor guards a sync step.
public class SyncMonitor {
}
