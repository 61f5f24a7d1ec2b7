package functions;

// Stand-in for a Glide converter function chosen by kind.
public class IndexedFunction {
    public IndexedFunction(int kind, Object target) {
    }
}
