package work;

// Stand-in for an SDK resettable component.
public interface Resettable {
    void reset();
}
