/*
 * Builds a nested JSON tree of a view hierarchy. Each visit appends the view's state to its
 * parent's childViews array, then asks the processor to visit the view's children with that state
 * as their parent.
 */
package app.viewwalk;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.viewstate.NodeVisitor;
import app.viewstate.ViewStateProcessor;

// Adds a view's state to its parent's "childViews" and walks on into its children.
public final class ViewWalker implements NodeVisitor {
    public void visit(View view, ViewStateProcessor processor, JSONObject parent, boolean byZOrder) {
        JSONObject state = processor.getViewLocation(view);
        try {
            // The array is created only when the first child arrives, so leaf states carry no
            // childViews key.
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // byZOrder fills both flags, so ordering and depth always match all the way down the tree.
        processor.traverseChildren(view, state, this, byZOrder, byZOrder);
    }
}
