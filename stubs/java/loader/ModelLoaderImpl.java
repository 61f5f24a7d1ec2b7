package loader;

// Stand-in for Glide's URI loader factory.
public class ModelLoaderImpl implements ModelLoaderFactory {
    public ModelLoaderImpl(Object loaders, int kind) {
    }

    /**
     * Always null here, unlike a Glide factory, whose build returns a loader.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return null;
    }
}
