package loader;

// Stand-in for Glide's ModelLoaderFactory provider.
public interface ModelLoaderFactoryProvider {
    ModelLoaderFactory createModelLoaderFactory(LoaderRegistry registry);
}
