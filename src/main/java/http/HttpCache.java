package http;

import java.io.File;

import okhttp3.Cache;

// The on-disk HTTP response cache, handed on to okhttp3.Cache.
public class HttpCache {
    public final Cache cache;

    public HttpCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
