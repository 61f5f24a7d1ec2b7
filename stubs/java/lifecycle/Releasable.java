package lifecycle;

// Stand-in for an SDK releasable resource.
public interface Releasable {
    void close();
}
