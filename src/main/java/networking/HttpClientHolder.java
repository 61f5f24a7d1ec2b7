/*
 * Static slot for the shared OkHttpClient; null until one is assigned.
 */
package networking;

import okhttp3.OkHttpClient;

// Holds the process-wide HTTP client that FrameworkApplication builds.
public final class HttpClientHolder {
    public static OkHttpClient client;
}
