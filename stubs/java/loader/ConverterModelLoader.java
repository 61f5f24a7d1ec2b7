package loader;

// Stand-in for a Glide model loader built from a converter function.
public class ConverterModelLoader implements ModelLoader {
    public ConverterModelLoader(int kind, Object converter) {
    }
}
