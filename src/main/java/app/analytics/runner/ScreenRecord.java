/*
 * Immutable value holding a screen's id, name and class name as public final fields, all set once
 * in the constructor.
 */
package app.analytics.runner;

// A screen: its id, name and class.
public final class ScreenRecord {
    public final long id;
    public final String name;
    public final String className;

    public ScreenRecord(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
