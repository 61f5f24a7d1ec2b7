/*
 * Pairs a trigger source with its time; processTriggers stores the time keyed by source.
 */
package app.analytics.runner;

// A trigger: its source and time.
public final class EventRecord {
    public final int source;
    public final long timestamp;

    public EventRecord(int source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
