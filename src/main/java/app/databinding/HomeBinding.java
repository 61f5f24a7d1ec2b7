/*
 * Collects the home screen's views by id and passes 32 of them, cast to their widget types, to
 * BookDetailBindingBase. The public constructor asks BaseBinding.mapBindings for an array of forty
 * slots filled through viewIdToIndex. The private constructor picks slots by number, stores this
 * binding on the root and marks it dirty. executeBindings and hasPendingBindings share mDirtyFlags
 * under the instance lock, and executeBindings only clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galvator.daomubiji.R;

import binding.BaseBinding;

public final class HomeBinding extends BookDetailBindingBase{

    /**
     * Slots run 1 to 39, so the array needs 40 entries. Slot 0 is not listed and is cast to
     * ConstraintLayout in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots 1, 2, 17, 19, 22, 34 and 37 are filled in the array but are not passed to the
        // superclass.
        viewIdToIndex.put(R.id.box_home_header, 1);
        viewIdToIndex.put(R.id.iv_home_poster, 2);
        viewIdToIndex.put(R.id.home_poster_slider, 3);
        viewIdToIndex.put(R.id.tv_novel_title, 4);
        viewIdToIndex.put(R.id.scv_home_menu, 5);
        viewIdToIndex.put(R.id.tv_home_menu_introduction, 6);
        viewIdToIndex.put(R.id.tv_home_menu_characters, 7);
        viewIdToIndex.put(R.id.tv_home_menu_novel, 8);
        viewIdToIndex.put(R.id.tv_home_menu_watch_movies, 9);
        viewIdToIndex.put(R.id.tv_home_menu_summary, 10);
        viewIdToIndex.put(R.id.tv_home_menu_pingxie, 11);
        viewIdToIndex.put(R.id.tv_home_menu_funfacts, 12);
        viewIdToIndex.put(R.id.iv_review, 13);
        viewIdToIndex.put(R.id.iv_share, 14);
        viewIdToIndex.put(R.id.iv_settings, 15);
        viewIdToIndex.put(R.id.box_options, 16);
        viewIdToIndex.put(R.id.box_options_buttons, 17);
        viewIdToIndex.put(R.id.tv_options_user_name, 18);
        viewIdToIndex.put(R.id.tv_options_language_title, 19);
        viewIdToIndex.put(R.id.tv_options_english, 20);
        viewIdToIndex.put(R.id.tv_options_vietnamese, 21);
        viewIdToIndex.put(R.id.tv_options_theme_title, 22);
        viewIdToIndex.put(R.id.tv_options_theme_dark, 23);
        viewIdToIndex.put(R.id.tv_options_theme_light, 24);
        viewIdToIndex.put(R.id.tv_options_tts, 25);
        viewIdToIndex.put(R.id.tv_options_reminder_time, 26);
        viewIdToIndex.put(R.id.tv_options_whatsnew, 27);
        viewIdToIndex.put(R.id.tv_options_you_may_likr, 28);
        viewIdToIndex.put(R.id.tv_options_about, 29);
        viewIdToIndex.put(R.id.tv_options_version, 30);
        viewIdToIndex.put(R.id.iv_close_options, 31);
        viewIdToIndex.put(R.id.box_main_continue_reading, 32);
        viewIdToIndex.put(R.id.tv_main_continue_reading, 33);
        viewIdToIndex.put(R.id.box_notif_buttons, 34);
        viewIdToIndex.put(R.id.v_quick_notif_badge, 35);
        viewIdToIndex.put(R.id.btn_quick_notif, 36);
        viewIdToIndex.put(R.id.adViewMainBox, 37);
        viewIdToIndex.put(R.id.adViewMainBanner, 38);
        viewIdToIndex.put(R.id.adViewMainBannerStartApp, 39);
    }

    public HomeBinding(View root) {
        // The size 40 gives indexes 0 to 39, which covers slot 39 read by the private constructor;
        // a smaller array would make that read throw ArrayIndexOutOfBoundsException.
        this(root, BaseBinding.mapBindings(root, 40, viewIdToIndex));
    }

    /**
     * Arguments go by position, not slot order. For example, slot 38, the AdView, comes first,
     * slot 18 is read as an EditText and slot 35 is kept as a plain View. A view whose type
     * differs from its cast throws ClassCastException here.
     */
    private HomeBinding(View root, Object[] bindings) {
        super(root, (com.google.android.gms.ads.AdView) bindings[38]
            , (com.startapp.sdk.ads.banner.Banner) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[36]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[35]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the R.id.dataBinding key lets code holding the root view fetch the
        // binding with getTag on that key.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // The field initializer already ran after super returned and set every bit. This
            // narrows the flags to 1, which is still nonzero, so hasPendingBindings reports true
            // before requestRebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing under the same lock that hasPendingBindings reads keeps either method
                // from seeing a half-written long.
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
