/*
 * The callback a fetch reports to. Success passes the data and where it came from, failure passes
 * the exception, and startAll asks for the load to restart.
 */
package app.ads;

import com.bumptech.glide.load.data.e_2;

import t3.ResourceKey;
import t3.SourceType;

// Told when a fetch has data, when it failed, or that the load must start again.
public interface FetchCallback {
    void startAll();

    void onDataFetcherReady(ResourceKey sourceKey, Object data, e_2 fetcher, SourceType dataSource, ResourceKey attemptedKey);

    void onDataFetcherFailed(ResourceKey sourceKey, Exception exception, e_2 fetcher, SourceType dataSource);
}
