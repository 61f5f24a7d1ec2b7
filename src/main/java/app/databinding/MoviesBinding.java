/*
 * Collects the movies screen's views by id and passes ten of them to MoviesBindingBase, including
 * two AdView and two Mrec ad views. The public constructor asks BaseBinding.mapBindings for an
 * array of eighteen slots filled through viewIdToIndex. The private constructor casts slots by
 * number, stores this binding on the root and marks it dirty. mDirtyFlags is read and cleared
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galvator.daomubiji.R;

import binding.BaseBinding;

public final class MoviesBinding extends MoviesBindingBase{
    /**
     * Slots run 1 to 17, and slot 0 is not listed. Slots 3 to 7, 10 and 14 are filled but reach no
     * field.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_back, 1);
        viewIdToIndex.put(R.id.scrollViewMovies, 2);
        viewIdToIndex.put(R.id.box_novel_header, 3);
        viewIdToIndex.put(R.id.iv_novel_poster, 4);
        viewIdToIndex.put(R.id.tv_novel_title, 5);
        viewIdToIndex.put(R.id.tv_read_novel_text, 6);
        viewIdToIndex.put(R.id.box_movies_info, 7);
        viewIdToIndex.put(R.id.tv_movies_notice_short, 8);
        viewIdToIndex.put(R.id.tv_movies_notice, 9);
        viewIdToIndex.put(R.id.adViewMainBannerContentBox, 10);
        viewIdToIndex.put(R.id.adViewMainBannerContent, 11);
        viewIdToIndex.put(R.id.adViewMainBannerContentStartApp, 12);
        viewIdToIndex.put(R.id.rv_movies_list, 13);
        viewIdToIndex.put(R.id.adViewMainBannerBox, 14);
        viewIdToIndex.put(R.id.adViewMainBanner, 15);
        viewIdToIndex.put(R.id.adViewMainBannerStartApp, 16);
        viewIdToIndex.put(R.id.content_loading, 17);
    }

    public MoviesBinding(View root) {
        this(root, BaseBinding.mapBindings(root, 18, viewIdToIndex));
    }

    /**
     * The ad slots cross over: adView takes slot 15 and adViewSecond slot 11, while mrec takes
     * slot 12 and mrecSecond slot 16. titleText gets slot 9 (tv_movies_notice) and noticeText gets
     * slot 8 (tv_movies_notice_short).
     */
    private MoviesBinding(View root, Object[] bindings) {
        super(root, (com.google.android.gms.ads.AdView) bindings[15]
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (com.startapp.sdk.ads.banner.Mrec) bindings[12]
            , (com.startapp.sdk.ads.banner.Mrec) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // This replaces the all-ones value set just after super returned, so
            // hasPendingBindings stays true until executeBindings runs.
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
