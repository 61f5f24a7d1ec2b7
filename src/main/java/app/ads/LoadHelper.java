/*
 * Per-load state. Subclasses supply the load data, the load path for a data class and the encoder,
 * while public fields carry cache strategy, priority, options, signature and disk store.
 * CacheGenerator reads diskStoreProvider and signature from it to build cache lookups.
 */
package app.ads;

import com.bumptech.glide.load.data.g_2;

import java.util.List;

import e.DiskStoreProvider;
import t3.DataEncoder;
import t3.LoadOptions;
import t3.ResourceKey;
import t3.SourceType;

// What one load works with: its sources, encoders, cache rules and disk cache.
public abstract class LoadHelper {
    public CacheStrategy cacheStrategy;
    public int priority;
    public LoadContext context;
    public LoadOptions options;
    public ResourceKey signature;
    public DiskStoreProvider diskStoreProvider;

    public abstract List getLoadData();

    public abstract Object getLoadPath(Class dataClass);

    public abstract DataEncoder getEncoder(Object data);

    public interface CacheStrategy {
        /**
         * Answers whether data from the given source may be written to the cache.
         */
        boolean canCache(SourceType source);
    }

    public interface Rewinders {
        g_2 h(Object data);
    }

    public static final class LoadContext {
        public final Rewinders b;

        public LoadContext(Rewinders b) {
            this.b = b;
        }
    }
}
