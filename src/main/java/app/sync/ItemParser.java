/*
 * A parser may throw JSONException for a missing or mistyped key, and callers must handle it.
 */
package app.sync;

import org.json.JSONException;
import org.json.JSONObject;

// Turns one JSON row of a sync answer into a model object.
public interface ItemParser {
    Object parse(JSONObject json) throws JSONException;
}
