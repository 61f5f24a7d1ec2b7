/*
 * Forwards a source fetch's result to its generator's callback, but only while the generator still
 * waits on this exact request.
 */
package o2;

import app.ads.SourceGenerator;
import z3.LoadRequest;

// The data callback of a source fetch: cacheable data waits in the generator for a restart.
public final class FetchListener {
    public final SourceGenerator generator;
    public final LoadRequest request;
    public final int kind;

    public FetchListener(SourceGenerator generator, LoadRequest request, int kind) {
        this.generator = generator;
        this.request = request;
        this.kind = kind;
    }

    public void onDataReady(Object data) {
        // A newer request has replaced this one, so the late result is dropped.
        if (generator.loadData != request) {
            return;
        }
        // Null data is never kept; it goes straight to onDataFetcherReady below.
        if (data != null && generator.decodeHelper.cacheStrategy.canCache(request.fetcher.c())) {
            // Stored before startAll so the rerun finds it.
            generator.currentKey = data;
            generator.callback.startAll();
        } else {
            generator.callback.onDataFetcherReady(request.sourceKey, data, request.fetcher, request.fetcher.c(), request.sourceKey);
        }
    }

    public void onLoadFailed(Exception e) {
        if (generator.loadData == request) {
            generator.callback.onDataFetcherFailed(request.sourceKey, e, request.fetcher, request.fetcher.c());
        }
    }
}
