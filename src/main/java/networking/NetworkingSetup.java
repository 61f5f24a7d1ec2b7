/*
 * Reuses the existing client or creates one, then rebuilds it with a disk cache only when it has
 * none. Repeated calls therefore keep one cached client.
 */
package networking;

import com.galvator.libs.FrameworkApplication;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

// Makes sure the shared HTTP client exists and has a disk cache (10 MiB in cache/cache_an).
public final class NetworkingSetup {
    public static void initialize() {
        OkHttpClient client = HttpClientHolder.client;
        if (client == null) {
            client = new OkHttpClient();
        }
        if (client.cache() == null) {
            // The rebuilt client shares the old one's connection pool and dispatcher.
            client = client.newBuilder()
                    .cache(new Cache(new File(FrameworkApplication.getContext().getCacheDir(), "cache_an"), 10 * 1024 * 1024))
                    .build();
        }
        HttpClientHolder.client = client;
    }
}
