/*
 * One LevelLogger per level; info and notice both write at INFO priority, so their lines look
 * alike in the log.
 */
package app.analytics.runner;

import android.util.Log;

// The measurement log, one writer per level.
public final class LogManager {
    public final LevelLogger error = new LevelLogger(Log.ERROR);
    public final LevelLogger warning = new LevelLogger(Log.WARN);
    public final LevelLogger info = new LevelLogger(Log.INFO);
    public final LevelLogger notice = new LevelLogger(Log.INFO);
    public final LevelLogger debug = new LevelLogger(Log.DEBUG);
    public final LevelLogger verbose = new LevelLogger(Log.VERBOSE);
}
