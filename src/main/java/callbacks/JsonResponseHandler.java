/*
 * Maps no-argument outcomes onto ResponseListener: a bare success becomes onSuccess with an empty
 * array, and a failure becomes onCancelled.
 */
package callbacks;

import org.json.JSONArray;

// Base of the sync handlers; the no-argument outcomes of a settings answer hand on to the array callbacks.
public abstract class JsonResponseHandler implements ResponseListener {
    public final int type;

    public JsonResponseHandler(int type) {
        this.type = type;
    }

    public void onSuccess() {
        onSuccess(new JSONArray());
    }

    public void onFailure() {
        onCancelled();
    }
}
