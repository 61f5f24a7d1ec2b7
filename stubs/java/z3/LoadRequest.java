// Stand-in for Glide's ModelLoader.LoadData.
package z3;

public class LoadRequest {
    public final t3.ResourceKey sourceKey;
    public final com.bumptech.glide.load.data.e_2 fetcher;

    public LoadRequest(t3.ResourceKey sourceKey, com.bumptech.glide.load.data.e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
