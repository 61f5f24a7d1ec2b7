/*
 * Maps required JSON keys straight into the NovelInfo constructor. getInt and getString throw
 * JSONException if any of these keys is missing, so one bad row fails the whole parse.
 */
package app.parsers;

import novels.NovelInfo;
import app.sync.ItemParser;

import org.json.JSONException;
import org.json.JSONObject;

// Parses one novel object of an n_info answer into a NovelInfo.
public final class ObjectParser implements ItemParser {
    @Override
    public Object parse(JSONObject object) throws JSONException {
        NovelInfo novelInfo = new NovelInfo(object.getInt("id"), object.getString("title"),
            object.getString("author"), object.getString("category"),
            object.getString("source"), object.getString("summary"));
        // rev is optional and defaults to 0 when it is missing.
        novelInfo.revision = object.optInt("rev", 0);
        return novelInfo;
    }
}
