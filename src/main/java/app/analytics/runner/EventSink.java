package app.analytics.runner;

// Tracks the current screen.
public final class EventSink extends ComponentBase {
    public EventRecord2 current;
    public EventRecord2 last;
    public long lastTime;

    public EventSink(AppMeasurementImpl owner) {
        super(owner);
    }

    public void handleEvent(EventRecord2 event, boolean fromCache, long time) {
        last = event;
        lastTime = time;
    }
}
