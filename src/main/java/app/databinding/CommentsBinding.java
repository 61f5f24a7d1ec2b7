/*
 * Collects the comments screen's views by id and exposes five of them through
 * CommentsBindingBase's typed fields. The public constructor asks BaseBinding.mapBindings for an
 * array of eight slots filled through viewIdToIndex. The private constructor casts chosen slots,
 * stores this binding on the root and marks it dirty. executeBindings and hasPendingBindings share
 * mDirtyFlags under the instance lock, and clearing it sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galvator.daomubiji.R;

import binding.BaseBinding;

public final class CommentsBinding extends CommentsBindingBase{
    /**
     * Slots run 1 to 7, so the array needs eight entries. Slot 0 is not listed and is cast to
     * ConstraintLayout below, and slots 2 and 3 reach no field.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_back, 1);
        viewIdToIndex.put(R.id.box_comments, 2);
        viewIdToIndex.put(R.id.tv_comments_title, 3);
        viewIdToIndex.put(R.id.iv_comments_reload, 4);
        viewIdToIndex.put(R.id.rv_user_comments, 5);
        viewIdToIndex.put(R.id.tv_comments_more, 6);
        viewIdToIndex.put(R.id.content_loading, 7);
    }

    public CommentsBinding(View root) {
        this(root, BaseBinding.mapBindings(root, 8, viewIdToIndex));
    }

    /**
     * The field initializer runs after super returns and sets mDirtyFlags to all ones. The body
     * then sets it to 1, so a new binding reports pending work.
     */
    private CommentsBinding(View root, Object[] bindings) {
        super(root, (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
