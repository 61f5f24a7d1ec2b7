/*
 * A mutable description that HttpCall reads when posting, with the parameters kept as key-value
 * pairs.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

// A request to the app's server: URL, form parameters (in order; a repeated key is sent again), tag, owner, priority and retries.
public class HttpRequest {
    public final String url;
    public final List<String[]> params = new ArrayList<>();
    public Object tag;
    public Object owner;
    public int priority;
    /**
     * HttpCall makes at most retryCount + 1 attempts; the default 0 means a single try.
     */
    public int retryCount;

    public HttpRequest(String url) {
        this.url = url;
    }

    public void addParam(String key, String value) {
        params.add(new String[]{key, value});
    }
}
