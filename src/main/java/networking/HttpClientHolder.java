package networking;

import http.HttpClient;

// Holds the process-wide HTTP client that FrameworkApplication builds.
public final class HttpClientHolder {
    public static HttpClient client;
}
