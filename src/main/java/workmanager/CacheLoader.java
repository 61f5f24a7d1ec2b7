/*
 * A background task that, when executed, passes its cache key to a cache object, built in the
 * constructor around whatever GlobalServices resolves from the context and source string.
 */
package workmanager;

import android.content.Context;

import com.google.android.gms.internal.ads.au;

import ads.GlobalServices;

public final class CacheLoader extends BaseCacheTask {
    public final au cache;
    public final String cacheKey;

    public CacheLoader(Context context, String source, String cacheKey) {
        super();
        this.cache = new au(GlobalServices.instance.utilities.resolve(context, source));
        this.cacheKey = cacheKey;
    }

    @Override
    public final void execute() {
        this.cache.g(this.cacheKey);
    }
}
