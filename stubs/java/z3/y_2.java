package z3;

// Stand-in for Glide's MultiModelLoaderFactory.
public class y_2 {
}
