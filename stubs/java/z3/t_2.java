package z3;

// Stand-in for Glide's ModelLoaderFactory.
public interface t_2 {
    s_2 B(y_2 factory);

    void a();
}
