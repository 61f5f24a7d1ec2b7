/*
 * Holds ten views of the movies screen as final public fields, assigned once by the constructor
 * after the root is passed to BaseBinding. The fields carry no binding logic. What each one
 * contains depends only on which array slot the subclass passes in that position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BaseBinding;

public abstract class MoviesBindingBase extends BaseBinding{
    /**
     * A blank final static, assigned exactly once in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    /**
     * MoviesBinding fills this from the adViewMainBannerContent view, while adView receives
     * adViewMainBanner.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adViewSecond;
    @NonNull
    public final com.startapp.sdk.ads.banner.Mrec mrec;
    /**
     * MoviesBinding passes adViewMainBannerStartApp here and adViewMainBannerContentStartApp to
     * mrec.
     */
    @NonNull
    public final com.startapp.sdk.ads.banner.Mrec mrecSecond;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * MoviesBinding fills this from tv_movies_notice and fills noticeText from
     * tv_movies_notice_short.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView noticeText;

    public MoviesBindingBase(@NonNull View root, com.google.android.gms.ads.AdView adView
            , com.google.android.gms.ads.AdView adViewSecond
            , com.startapp.sdk.ads.banner.Mrec mrec
            , com.startapp.sdk.ads.banner.Mrec mrecSecond
            , android.widget.ProgressBar progressBar
            , android.widget.ImageView imageView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView titleText
            , android.widget.TextView noticeText
    ) {
        super(root);
        this.adView = adView;
        this.adViewSecond = adViewSecond;
        this.mrec = mrec;
        this.mrecSecond = mrecSecond;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.noticeText = noticeText;
    }

}
