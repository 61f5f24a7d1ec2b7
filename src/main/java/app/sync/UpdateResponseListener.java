/*
 * Turns the HttpCall outcome into UpdateCallback calls. The contents of the array are ignored, so
 * even an empty array counts as sent.
 */
package app.sync;

import app.http.HttpCall;
import app.http.RequestError;
import app.http.listener.ArrayResponseListener;

import org.json.JSONArray;

// The answer of sendUpdateRequest: any JSON array is success, a failure after the call's retries is a send error.
public final class UpdateResponseListener implements ArrayResponseListener {
    public final long startTimeNs;
    public final String tag;
    public final HttpCall call;
    public final UpdateCallback callback;

    public UpdateResponseListener(long startTimeNs, String tag, HttpCall call, UpdateCallback callback) {
        this.startTimeNs = startTimeNs;
        this.tag = tag;
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONArray response) {
        // A null callback makes both outcomes do nothing.
        if (callback != null) {
            callback.onCommentSent();
        }
    }

    @Override
    public void onError(RequestError error) {
        String.format("%s failed after %d attempts: %s", tag, call.attempts, error.getMessage());
        // The error details are not passed on; the callback only learns that sending failed.
        if (callback != null) {
            callback.showSendError();
        }
    }
}
