/*
 * Collects the novel screen's views by id and passes nine of them to NovelBindingBase, including
 * an AdView, a Banner and the continue-reading box. The public constructor asks
 * BaseBinding.mapBindings for an array of fourteen slots filled through viewIdToIndex. The private
 * constructor casts slots by number, stores this binding on the root and marks it dirty.
 * executeBindings and hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galvator.daomubiji.R;

import binding.BaseBinding;

public final class NovelBinding extends NovelBindingBase{
    /**
     * Slots run 1 to 13, and slot 0 is not listed. Slots 2, 3, 4 and 10 are filled but reach no
     * field.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_back, 1);
        viewIdToIndex.put(R.id.box_novel_header, 2);
        viewIdToIndex.put(R.id.iv_novel_poster, 3);
        viewIdToIndex.put(R.id.tv_novel_title, 4);
        viewIdToIndex.put(R.id.tv_read_novel_text, 5);
        viewIdToIndex.put(R.id.box_continue_reading, 6);
        viewIdToIndex.put(R.id.tv_continue_reading, 7);
        viewIdToIndex.put(R.id.rv_novel_menu, 8);
        viewIdToIndex.put(R.id.iv_comments, 9);
        viewIdToIndex.put(R.id.adViewMainBannerBox, 10);
        viewIdToIndex.put(R.id.adViewMainBanner, 11);
        viewIdToIndex.put(R.id.adViewMainBannerStartApp, 12);
        viewIdToIndex.put(R.id.content_loading, 13);
    }

    public NovelBinding(View root) {
        this(root, BaseBinding.mapBindings(root, 14, viewIdToIndex));
    }

    /**
     * topImage receives iv_back (slot 1) and bottomImage receives iv_comments (slot 9). titleText
     * takes tv_continue_reading (slot 7) and bodyText takes tv_read_novel_text (slot 5).
     */
    private NovelBinding(View root, Object[] bindings) {
        super(root, (com.google.android.gms.ads.AdView) bindings[11]
            , (com.startapp.sdk.ads.banner.Banner) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // This overrides the all-ones initializer value with 1, so the binding reports pending
            // work until executeBindings clears it.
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
