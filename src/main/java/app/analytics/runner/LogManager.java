package app.analytics.runner;

import android.util.Log;

// The measurement log, one writer per level.
public final class LogManager {
    public final FlagRegistryA error = new FlagRegistryA(Log.ERROR);
    public final FlagRegistryA warning = new FlagRegistryA(Log.WARN);
    public final FlagRegistryA info = new FlagRegistryA(Log.INFO);
    public final FlagRegistryA notice = new FlagRegistryA(Log.INFO);
    public final FlagRegistryA debug = new FlagRegistryA(Log.DEBUG);
    public final FlagRegistryA verbose = new FlagRegistryA(Log.VERBOSE);
}
