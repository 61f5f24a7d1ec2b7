package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// The shared HTTP client, handed on to okhttp3.OkHttpClient.
public class HttpClient {
    public final OkHttpClient okhttp;
    public final HttpCache cache;

    public HttpClient() {
        this.okhttp = new OkHttpClient();
        this.cache = null;
    }

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder b = builder.builder
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .cache(builder.cache == null ? null : builder.cache.cache);
        this.okhttp = b.build();
        this.cache = builder.cache;
    }
}
