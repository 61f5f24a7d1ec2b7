package app.analytics.runner;

import android.util.Log;

// The measurement log, one writer per level.
public final class LogManager {
    public final FlagRegistryA error = new FlagRegistryA(Log.ERROR);
    public final FlagRegistryA warning = new FlagRegistryA(Log.WARN);
}
