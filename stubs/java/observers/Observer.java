package observers;

// Stand-in for an SDK executor supplier.
public interface Observer {
    Object get();
}
