package loader;

// Stand-in for Glide's model loader registry.
public class LoaderRegistry {
    public java.util.List getModelLoaders(Class model, Class data) {
        return new java.util.ArrayList();
    }
}
