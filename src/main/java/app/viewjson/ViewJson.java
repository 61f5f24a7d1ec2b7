/*
 * Builds a JSON object with x, y, width and height keys from four ints.
 */
package app.viewjson;

import org.json.JSONException;
import org.json.JSONObject;

// A view's bounds as JSON.
public final class ViewJson {
    public static JSONObject bounds(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
