/*
 * Holds direct references to the views of a book detail layout, so callers reach each one as a
 * final field instead of looking it up by id. A concrete subclass finds the views and passes them
 * to the single constructor. The constructor hands the root to BaseBinding and stores every other
 * argument in the field of the same name. Nothing here reads or changes the views, and the fields
 * cannot be reassigned once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import binding.BaseBinding;

/** Base binding holding the views of the book detail screen. */
public abstract class BookDetailBindingBase extends BaseBinding {
  /**
   * Holds zero, the same value that ChapterBindingBase and HtmlContentBindingBase declare under
   * this name.
   */
  public static final int VIEW_ID_NONE = 0;
  public final AdView adViewBanner;
  public final Banner bannerContent;
  public final EditText searchInput;
  public final ImageButton shareButton;
  public final ImageSlider imageSlider;
  public final ImageView posterView;
  public final ImageView backView;
  public final ImageView commentView;
  public final ImageView menuView;
  public final RelativeLayout headerLayout;
  public final ConstraintLayout contentLayout;
  public final ScrollView detailScroll;
  public final TextView authorView;
  public final TextView categoryView;
  public final TextView chaptersView;
  public final TextView descriptionView;
  public final TextView introView;
  public final TextView genreView;
  public final TextView tagView;
  public final TextView hintView;
  public final TextView footerView;
  public final TextView moreView;
  public final TextView nameView;
  public final TextView statusView;
  public final TextView countView;
  public final TextView sortView;
  public final TextView ratingView;
  public final TextView sectionTitleView;
  public final TextView viewsView;
  public final TextView updatedView;
  public final TextView likesView;
  /**
   * Typed as plain View, the only field here without a more specific widget type, so callers get
   * only the View methods on it.
   */
  public final View dividerView;

  /**
   * Takes 32 views after the root, 19 of them TextViews and 4 ImageViews. Because so many
   * arguments share a type, a caller that swaps two of them still compiles but fills the wrong
   * fields. The parameter order also differs from the field declaration order, so match arguments
   * to parameters by name, not by position among the fields.
   */
  public BookDetailBindingBase(View _root, AdView adViewBanner, Banner bannerContent, RelativeLayout headerLayout, ConstraintLayout contentLayout, ImageButton shareButton, ImageSlider imageSlider, ImageView posterView, ImageView backView, ImageView commentView, ImageView menuView, ScrollView detailScroll, 
                                       TextView nameView, TextView authorView, TextView categoryView, TextView statusView, TextView ratingView, TextView viewsView, TextView likesView, TextView chaptersView, TextView descriptionView, TextView introView, TextView genreView, TextView tagView,
                                       TextView updatedView, TextView countView, TextView sortView, EditText searchInput, 
                                       TextView hintView, TextView footerView,  TextView moreView, TextView sectionTitleView,  View dividerView) {
    super(_root);
    // Each argument is stored as given, with no null check, so a null argument leaves its field
    // null.
    this.adViewBanner = adViewBanner;
    this.bannerContent = bannerContent;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.shareButton = shareButton;
    this.sectionTitleView = sectionTitleView;
    this.searchInput = searchInput;
    this.moreView = moreView;
    this.footerView = footerView;
    this.hintView = hintView;
    this.viewsView = viewsView;
    this.likesView = likesView;
    this.statusView = statusView;
    this.authorView = authorView;
    this.countView = countView;
    this.categoryView = categoryView;
    this.sortView = sortView;
    this.introView = introView;
    this.updatedView = updatedView;
    this.ratingView = ratingView;
    this.tagView = tagView;
    this.chaptersView = chaptersView;
    this.nameView = nameView;
    this.genreView = genreView;
    this.descriptionView = descriptionView;
    this.commentView = commentView;
    this.backView = backView;
    this.imageSlider = imageSlider;
    this.posterView = posterView;
    this.menuView = menuView;
    this.detailScroll = detailScroll;
  }
}
