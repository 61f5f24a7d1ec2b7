package loader;

// Stand-in for Glide's MultiModelLoaderFactory.
public class MultiModelLoaderFactory {
    /**
     * Always null here, unlike Glide, which returns a loader or throws
     * NoModelLoaderAvailableException.
     */
    public ModelLoader build(Class model, Class data) {
        return null;
    }
}
