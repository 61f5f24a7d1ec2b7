package sc;

// Stand-in for an SDK value supplier.
public interface b_2 {
    Object get();
}
