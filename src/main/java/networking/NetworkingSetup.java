package networking;

import com.galvator.libs.FrameworkApplication;

import java.io.File;

import http.HttpCache;
import http.HttpClient;
import http.HttpClientBuilder;

// Makes sure the shared HTTP client exists and has a disk cache (10 MiB in cache/cache_an).
public final class NetworkingSetup {
    public static void initialize() {
        HttpClient client = HttpClientHolder.client;
        if (client == null) {
            client = new HttpClient();
        }
        if (client.cache == null) {
            HttpClientBuilder builder = new HttpClientBuilder(client);
            builder.cache = new HttpCache(new File(FrameworkApplication.getContext().getCacheDir(), "cache_an"), 10 * 1024 * 1024);
            client = new HttpClient(builder);
        }
        HttpClientHolder.client = client;
    }
}
