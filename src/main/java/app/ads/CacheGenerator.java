/*
 * Walks the keys in order, looking each one up in the load's disk store under a CacheKey with the
 * load signature. The first hit is reported and stops the walk. index persists, so a later
 * startNext resumes after the last key tried, and false means every remaining key missed.
 */
package app.ads;

import java.io.File;
import java.util.List;

import t3.ResourceKey;
import t3.SourceType;

// Hands the first of the keys found in the disk cache to the callback, as cached data.
public final class CacheGenerator {
    public final List keys;
    public final LoadHelper helper;
    public final FetchCallback callback;
    public int index;

    public CacheGenerator(List keys, LoadHelper helper, FetchCallback callback) {
        this.keys = keys;
        this.helper = helper;
        this.callback = callback;
    }

    public boolean startNext() {
        while (index < keys.size()) {
            ResourceKey key = (ResourceKey) keys.get(index++);
            File file = helper.diskStoreProvider.getStore().get(new CacheKey(key, helper.signature));
            if (file != null) {
                // The key is passed as both source and attempted key, with no fetcher.
                callback.onDataFetcherReady(key, file, null, SourceType.DATA_DISK_CACHE, key);
                return true;
            }
        }
        return false;
    }
}
