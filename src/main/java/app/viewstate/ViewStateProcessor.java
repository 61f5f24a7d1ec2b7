/*
 * getViewLocation turns one view into its JSON state, and traverseChildren hands that view's
 * children to a visitor along with the parent state.
 */
package app.viewstate;

import android.view.View;

import org.json.JSONObject;

// Describes a view as JSON and walks its children.
public interface ViewStateProcessor {
    void traverseChildren(View view, JSONObject state, NodeVisitor visitor, boolean byZOrder, boolean deep);

    JSONObject getViewLocation(View view);
}
