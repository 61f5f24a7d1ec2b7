package ve;

// Stand-in for an SDK teardown hook.
public interface a_2 {
    void h();
}
