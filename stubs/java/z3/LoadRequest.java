// Stand-in for Glide's ModelLoader.LoadData.
package z3;

public class LoadRequest {
    public t3.ResourceKey sourceKey;
    public com.bumptech.glide.load.data.e_2 fetcher;
}
