/*
 * Base of the generated view bindings. inflate builds a layout and asks the binder mapper for its
 * binding. mapBindings walks the inflated tree and fills a slot array from view ids. requestRebind
 * runs executeBindings only while hasDirtyFlags reports pending changes, and subclasses override
 * the flag methods.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvator.daomubiji.DataBinderMapperImpl;

// Base of the app's data bindings: holds the root, maps id'd views to slots, inflates through DataBinderMapperImpl.
public abstract class BaseBinding {
    public final View root;

    public BaseBinding(View root) {
        this.root = root;
    }

    public static BaseBinding inflate(LayoutInflater inflater, int layoutId) {
        // Inflated with no parent, so the layout root's XML layout params are not applied.
        View view = inflater.inflate(layoutId, null, false);
        // A new mapper is made per call and picks the binding class by layoutId.
        return new DataBinderMapperImpl().getDataBinder(view, layoutId);
    }

    public static Object[] mapBindings(View root, int count, SparseIntArray idToSlot) {
        Object[] views = new Object[count];
        // Slot 0 always holds the root, whatever its id.
        views[0] = root;
        mapViews(root, views, idToSlot);
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray idToSlot) {
        // Ids missing from the map give 0, which is the root's slot, so such views are skipped.
        int slot = idToSlot.get(view.getId(), 0);
        // Depth-first order: the first view with a mapped id keeps the slot, and a later view with
        // the same id does not overwrite it.
        if (slot > 0 && views[slot] == null) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), views, idToSlot);
            }
        }
    }

    /**
     * Does nothing unless hasPendingBindings reports dirty flags; in this base class it never
     * does.
     */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void executeBindings() {
        clearDirtyFlags();
    }

    public boolean hasPendingBindings() {
        return hasDirtyFlags();
    }

    public void clearDirtyFlags() {
    }

    public boolean hasDirtyFlags() {
        return false;
    }
}
