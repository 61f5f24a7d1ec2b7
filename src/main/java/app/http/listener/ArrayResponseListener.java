/*
 * For each HttpCall, exactly one of the two methods is called, never both.
 */
package app.http.listener;

import app.http.RequestError;

import org.json.JSONArray;

// Receives a JSON-array answer (any HttpCall.responseType but 1) on the main thread.
public interface ArrayResponseListener {
    void onResponse(JSONArray response);

    void onError(RequestError error);
}
