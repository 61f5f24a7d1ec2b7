/*
 * Wraps one HttpRequest for the request queue. execute or enqueue records the listener and queues
 * the call; run then fetches with retries and posts exactly one onResponse or onError to the main
 * looper. attempts stays readable afterwards, so listeners can report it.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import app.http.listener.ArrayResponseListener;
import app.http.listener.ResponseListener;

import networking.HttpClientHolder;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import queue.RequestQueue;

// One call of a request: posts it through the app's okhttp client off the main thread, retries it retryCount times, and delivers on the main thread.
public class HttpCall implements Runnable {
    /**
     * The prefix that resolve swaps for the configured server. It is matched with startsWith, so
     * it must match the start of the URL exactly.
     */
    public static final String ORIGIN = "https://app-server.example";
    public final HttpRequest request;
    public int responseType;
    public Object listener;
    public int attempts;

    public HttpCall(HttpRequest request) {
        this.request = request;
    }

    /**
     * Sets responseType to 1 before queueing, so run parses a JSON object and casts the listener
     * to ResponseListener; enqueue keeps the default 0, which means a JSON array and an
     * ArrayResponseListener.
     */
    public void execute(ResponseListener listener) {
        this.listener = listener;
        this.responseType = 1;
        RequestQueue.getInstance().add(this);
    }

    public void enqueue(ArrayResponseListener listener) {
        this.listener = listener;
        RequestQueue.getInstance().add(this);
    }

    @Override
    public void run() {
        Object result = null;
        RequestError error = null;
        while (true) {
            // Each pass counts one attempt, and there is no pause between tries. The loop stops at
            // the first success, or once attempts exceeds retryCount; with retryCount 2 it gives
            // up after the third failure.
            attempts++;
            try {
                result = fetch();
                break;
            } catch (Exception e) {
                if (attempts > request.retryCount) {
                    error = new RequestError(request.url + ": " + e);
                    break;
                }
            }
        }
        // Copied into effectively final locals so the lambda can capture them. Exactly one of the
        // two is non-null, because fetch never returns null.
        Object answer = result;
        RequestError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (responseType == 1) {
                if (failure != null) ((ResponseListener) listener).onError(failure);
                else ((ResponseListener) listener).onResponse((JSONObject) answer);
            } else if (failure != null) {
                ((ArrayResponseListener) listener).onError(failure);
            } else {
                ((ArrayResponseListener) listener).onResponse((JSONArray) answer);
            }
        });
    }

    // The app.server property (e.g. http://127.0.0.1:8080) replaces the origin https://app-server.example.
    public static String resolve(String url) {
        String server = System.getProperty("app.server");
        // Without the property, or for a URL with any other prefix, the URL is returned unchanged;
        // otherwise only the origin part is replaced and the rest is kept.
        return server != null && url.startsWith(ORIGIN) ? server + url.substring(ORIGIN.length()) : url;
    }

    private Object fetch() throws Exception {
        String url = resolve(request.url);
        FormBody.Builder form = new FormBody.Builder();
        for (String[] p : request.params) {
            form.add(p[0], p[1]);
        }
        Request req = new Request.Builder().url(url).post(form.build()).build();
        try (Response res = HttpClientHolder.client.newCall(req).execute()) {
            // A non-2xx status becomes an IOException such as "HTTP 500", so the loop in run
            // retries it like a transport error.
            if (!res.isSuccessful()) {
                throw new java.io.IOException("HTTP " + res.code());
            }
            String body = res.body().string();
            // A body of the wrong JSON kind throws JSONException, which the retry loop also treats
            // as a failed attempt.
            return responseType == 1 ? new JSONObject(body) : new JSONArray(body);
        }
    }
}
