package components;

// Stand-in for Firebase's Component.
public class ComponentInfo {
    public final String name;
    public final java.util.Set types;
    public final java.util.Set dependencies;
    public final int mode;
    public final int kind;
    public final java.util.Set events;

    /**
     * The factory is dropped here, unlike Firebase's Component, which keeps it to create the
     * instance.
     */
    public ComponentInfo(String name, java.util.Set types, java.util.Set dependencies, int mode, int kind, Object factory, java.util.Set events) {
        this.name = name;
        this.types = types;
        this.dependencies = dependencies;
        this.mode = mode;
        this.kind = kind;
        this.events = events;
    }
}
