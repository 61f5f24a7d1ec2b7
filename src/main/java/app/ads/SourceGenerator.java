/*
 * Walks the helper's list of load requests and starts the first fetcher whose data can be cached
 * or decoded, passing fetch results and failures on to the outer callback. When currentKey holds
 * fetched data, startNext first writes it to the disk cache through cacheData and then lets a
 * CacheGenerator over that source key run before scanning further entries. The mutable fields are
 * volatile, so each read sees the latest write from any thread, and sourceIndex carries the scan
 * position across calls.
 */
package app.ads;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import m4.Timing;
import o2.FetchListener;
import t3.DataEncoder;
import t3.ResourceKey;
import t3.SourceType;
import x3.DiskStore;
import z3.LoadRequest;

public final class SourceGenerator implements FetchGenerator, FetchCallback {
    public final FetchCallback callback;
    public volatile CacheKey cacheGenerator;
    public volatile CacheGenerator dataToCache;
    public final LoadHelper decodeHelper;
    public volatile LoadRequest loadData;
    public volatile Object currentKey;
    public volatile int sourceIndex;

    public SourceGenerator(LoadHelper decodeHelper, FetchCallback cb) {
        this.decodeHelper = decodeHelper;
        this.callback = cb;
    }

    @Override
    public final void startAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean startNext() {
        // The pending data is taken once and currentKey is cleared before caching, so a later call
        // never writes it twice; a false result means it went straight to the callback, which
        // still counts as started work.
        if (currentKey != null) {
            Object key = currentKey;
            currentKey = null;
            try {
                if (!cacheData(key)) {
                    return true;
                }
            } catch (IOException error) {
                // An IOException from caching is only checked against the log level, and control
                // falls through to the cache generator or the next source.
                Log.isLoggable("SourceGenerator", Log.DEBUG);
            }
        }

        // An existing CacheGenerator gets the first chance; once it reports nothing to start, it
        // and loadData are dropped before the scan resumes.
        if (dataToCache != null && dataToCache.startNext()) {
            return true;
        }
        dataToCache = null;
        loadData = null;

        boolean pending = false;
        // sourceIndex only grows, so each entry is tried at most once over all calls; an entry
        // starts when the cache strategy accepts its fetcher's c() source type or the helper has a
        // load path for its a() value, and false comes back once the list runs out.
        while (!pending && sourceIndex < decodeHelper.getLoadData().size()) {
            loadData = (LoadRequest) decodeHelper.getLoadData().get(sourceIndex++);
            if (loadData != null && (decodeHelper.cacheStrategy.canCache(loadData.fetcher.c())
                    || decodeHelper.getLoadPath(loadData.fetcher.a()) != null)) {
                pending = true;
                loadData.fetcher.e(decodeHelper.priority, new FetchListener(this, loadData, 6));
            }
        }
        return pending;
    }

    @Override
    public final void onDataFetcherReady(ResourceKey sourceKey, Object data, com.bumptech.glide.load.data.e_2 fetcher,
            SourceType dataSource, ResourceKey attemptedKey) {
        // Reports the current loadData's source type rather than the dataSource passed in, and
        // sends sourceKey as both keys, so loadData must still be set when this arrives.
        callback.onDataFetcherReady(sourceKey, data, fetcher, loadData.fetcher.c(), sourceKey);
    }

    @Override
    public final void cancel() {
        // loadData is read once into a local because startNext may clear the volatile field
        // between the null check and the cancel call.
        LoadRequest lv = loadData;
        if (lv != null) {
            lv.fetcher.cancel();
        }
    }

    @Override
    public final void onDataFetcherFailed(ResourceKey sourceKey, Exception exception, com.bumptech.glide.load.data.e_2 fetcher,
            SourceType dataSource) {
        callback.onDataFetcherFailed(sourceKey, exception, fetcher, loadData.fetcher.c());
    }

    /**
     * Unwraps obj through a rewinder, writes the data with the helper's encoder under a key of
     * source key plus signature, then reads it back. A hit sets up a CacheGenerator and returns
     * true; a miss sends the data straight to the callback and returns false. The finally block
     * calls fetcher.b() on every path except that direct handoff, including when an exception
     * escapes before the flag is set.
     */
    public final boolean cacheData(Object obj) throws IOException {
        int time = Timing.base;
        SystemClock.elapsedRealtimeNanos();
        boolean isLoadingFromAlternateCacheKey = false;
        try {
            com.bumptech.glide.load.data.g_2 rewinder = decodeHelper.context.b.h(obj);
            Object data = rewinder.a();
            DataEncoder encoder = decodeHelper.getEncoder(data);
            FetchContext fetchContext = new FetchContext(encoder, data, decodeHelper.options);
            CacheKey cacheKey = new CacheKey(loadData.sourceKey, decodeHelper.signature);
            DiskStore diskCache = decodeHelper.diskStoreProvider.getStore();
            diskCache.put(cacheKey, fetchContext);
            if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                cacheKey.toString();
                obj.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            // The read-back decides the path: data that cannot be found again is never left for
            // the CacheGenerator to look for.
            if (diskCache.get(cacheKey) != null) {
                cacheGenerator = cacheKey;
                dataToCache = new CacheGenerator(Collections.singletonList(loadData.sourceKey), decodeHelper, this);
            } else {
                // Nothing was written to the cache, hand the data over directly
                isLoadingFromAlternateCacheKey = true;
                if (Log.isLoggable("SourceGenerator", Log.DEBUG)) {
                    Objects.toString(cacheGenerator);
                    obj.toString();
                }
                callback.onDataFetcherReady(loadData.sourceKey, rewinder.a(), loadData.fetcher, loadData.fetcher.c(), loadData.sourceKey);
                return false;
            }
        } finally {
            if (!isLoadingFromAlternateCacheKey) {
                loadData.fetcher.b();
            }
        }
        return true;
    }
}
