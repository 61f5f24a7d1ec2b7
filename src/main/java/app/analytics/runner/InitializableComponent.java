package app.analytics.runner;

/**
 * Each instance adds one to the owner's expectedComponents at construction.
 */
public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(AppMeasurementImpl impl) {
        super(impl);
        owner.expectedComponents++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInit();

    /**
     * Only one call is allowed; a second throws. initialized becomes true, and the initialized
     * count rises, only when onInit returns false.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            if (!onInit()) {
                owner.initializedComponents.incrementAndGet();
                initialized = true;
            }
        }
    }
}
