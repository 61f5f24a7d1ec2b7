/*
 * Plain counters that ImageLoader and LoaderDispatcher increment; it also holds the memory cache
 * they share.
 */
package imageloader;

import cache.MemoryCache;

// Counts memory-cache hits and misses and finished downloads of the image loader.
public class LoaderStats {
    public final MemoryCache cache;
    public int cacheHits;
    public int cacheMisses;
    public int downloads;

    public LoaderStats(MemoryCache cache) {
        this.cache = cache;
    }
}
