package wrappers;

// Stand-in for Firebase's component factory wrapper.
public class ComponentWrapper {
    public ComponentWrapper(int kind, components.ComponentInfo component, String name) {
    }
}
