package app.analytics;

/**
 * Stateless, so one shared instance adds one to FlagDefinition.updateCounter on every run.
 */
public final class CounterIncrementRunnable implements Runnable {

    public static final CounterIncrementRunnable INSTANCE = new CounterIncrementRunnable();

    @Override
    public final void run() {
        FlagDefinition.updateCounter.incrementAndGet();
    }
}
