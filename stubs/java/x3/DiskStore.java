// Stand-in for Glide's DiskCache.
package x3;

import t3.ResourceKey;

public interface DiskStore {
    java.io.File get(ResourceKey key);

    void put(ResourceKey key, Object writer);
}
