package app.analytics.runner;

// The current screen record; handed events are not kept (nothing creates this sink).
public final class EventSink extends ComponentBase {
    public EventRecord2 current;

    public EventSink(AppMeasurementImpl owner) {
        super(owner);
    }

    public void handleEvent(EventRecord2 event, boolean fromCache, long time) {
    }
}
