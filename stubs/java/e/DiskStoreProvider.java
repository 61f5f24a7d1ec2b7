// Stand-in for Glide's DecodeJob.DiskCacheProvider.
package e;

public interface DiskStoreProvider {
    x3.DiskStore getStore();
}
