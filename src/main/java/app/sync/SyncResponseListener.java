/*
 * Created for each sync call with everything needed to finish it. onResponse can write the array
 * as UTF-8 text into AppUtils' database folder before forwarding it, and onError reports
 * cancellation. HttpCall posts both methods to the main looper, so the cache write also runs on
 * the main thread.
 */
package app.sync;

import actions.ActionListener;

import app.analytics.AppUtils;
import app.http.HttpCall;
import app.http.RequestError;
import app.http.listener.ArrayResponseListener;

import callbacks.ResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

// The live answer of sendSyncRequest: stores the array as dbs/<cacheFile> when saveCache, then delivers it; a failure after the call's retries ends in onCancelled.
public final class SyncResponseListener implements ArrayResponseListener {
    public final long startTimeNs;
    public final String tag;
    public final HttpCall call;
    public final boolean saveCache;
    public final String cacheFile;
    public final ActionListener action;
    public final ResponseListener listener;

    public SyncResponseListener(long startTimeNs, String tag, HttpCall call, boolean saveCache, String cacheFile, ActionListener action, ResponseListener listener) {
        this.startTimeNs = startTimeNs;
        this.tag = tag;
        this.call = call;
        this.saveCache = saveCache;
        this.cacheFile = cacheFile;
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The cache is written before the listener runs, so the listener can read the new file. A
        // write failure is only printed, and the response is still delivered.
        if (saveCache) {
            File dir = new File(AppUtils.getDbDirectory());
            // The folder is created first so the first save works; FileOutputStream replaces the
            // file's contents rather than appending.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, cacheFile))) {
                out.write(response.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // listener may be null, in which case the call only refreshes the cache.
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public void onError(RequestError error) {
        String.format("%s failed after %d attempts: %s", tag, call.attempts, error.getMessage());
        if (listener != null) {
            listener.onCancelled();
        }
    }
}
