/*
 * The listener must be of this type when responseType is 1, because HttpCall casts it without
 * checking.
 */
package app.http.listener;

import app.http.RequestError;

import org.json.JSONObject;

// Receives a JSON-object answer (HttpCall.responseType 1) on the main thread.
public interface ResponseListener {
    void onResponse(JSONObject response);

    void onError(RequestError error);
}
