package loader;

// Stand-in for a Glide model loader that wraps another loader.
public class WrappingModelLoader implements ModelLoader {
    public WrappingModelLoader(ModelLoader wrapped, int kind) {
    }
}
