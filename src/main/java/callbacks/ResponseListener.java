/*
 * onCancelled has an empty default, so implementors need only handle start and success.
 */
package callbacks;

import org.json.JSONArray;

// Receives a sync request's JSON-array answer: start, result (live or cached), and failure.
public interface ResponseListener {
    void onStart();

    void onSuccess(JSONArray response);

    default void onCancelled() {
    }
}
