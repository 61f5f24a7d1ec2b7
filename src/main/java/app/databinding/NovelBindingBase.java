/*
 * Holds nine views of the novel screen as final public fields, assigned once by the constructor
 * after the root goes to BaseBinding. The slot the subclass casts for each position fixes which
 * layout view fills each field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BaseBinding;

public abstract class NovelBindingBase extends BaseBinding{
    /**
     * A blank final static, so its one assignment sits in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final com.startapp.sdk.ads.banner.Banner banner;
    /**
     * NovelBinding fills this with the box_continue_reading layout, cast as a RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final android.widget.ImageView bottomImage;
    /**
     * NovelBinding passes the rv_novel_menu list here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView bodyText;

    /**
     * Values are stored in argument order without checks, so a swapped argument in the subclass
     * silently lands in the wrong field.
     */
    public NovelBindingBase(@NonNull View root, com.google.android.gms.ads.AdView adView
            , com.startapp.sdk.ads.banner.Banner banner
            , android.widget.RelativeLayout container
            , android.widget.ProgressBar progressBar
            , android.widget.ImageView topImage
            , android.widget.ImageView bottomImage
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleText
            , android.widget.TextView bodyText
    ) {
        super(root);
        this.adView = adView;
        this.banner = banner;
        this.container = container;
        this.progressBar = progressBar;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

}
