package http;

import okhttp3.OkHttpClient;

// Builds a HttpClient from an existing one (okhttp3.OkHttpClient.Builder); timeouts in milliseconds.
public class HttpClientBuilder {
    final OkHttpClient.Builder builder;
    public HttpCache cache;
    public Object internalCache;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientBuilder(HttpClient client) {
        this.builder = client.okhttp.newBuilder();
        this.cache = client.cache;
        this.connectTimeout = client.okhttp.connectTimeoutMillis();
        this.readTimeout = client.okhttp.readTimeoutMillis();
        this.writeTimeout = client.okhttp.writeTimeoutMillis();
    }
}
