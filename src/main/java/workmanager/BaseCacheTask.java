/*
 * A base type whose subclasses supply the work in execute().
 */
package workmanager;

// An ads background task.
public abstract class BaseCacheTask {
    public abstract void execute();
}
