package pool;

// Stand-in for an ads SDK object pool.
public class ObjectPool {
    public ObjectPool(int size) {
    }
}
