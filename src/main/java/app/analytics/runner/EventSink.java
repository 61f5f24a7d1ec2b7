/*
 * Holds the current screen record for its owner; handleEvent leaves current unchanged.
 */
package app.analytics.runner;

// The current screen record; handed events are not kept (nothing creates this sink).
public final class EventSink extends ComponentBase {
    public ScreenRecord current;

    public EventSink(AppMeasurementImpl owner) {
        super(owner);
    }

    public void handleEvent(ScreenRecord event, boolean fromCache, long time) {
    }
}
