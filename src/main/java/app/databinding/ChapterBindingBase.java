/*
 * Holds direct references to the views of a chapter reading layout: ad containers, header boxes,
 * navigation and speech buttons, the chapter menu and comment lists, two scroll views, and text
 * views for content, translation, titles and counts. A concrete subclass such as
 * ChapterBindingImpl looks the views up and passes them to the one constructor. That constructor
 * gives the root to BaseBinding and copies each remaining argument into the field of the same
 * name. The fields are final, so a binding keeps the same views for its whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import binding.BaseBinding;

/** Base binding holding the views of the chapter screen. */
public abstract class ChapterBindingBase extends BaseBinding {
  /**
   * Holds zero, declared with the same name and value in BookDetailBindingBase and
   * HtmlContentBindingBase.
   */
  public static final int VIEW_ID_NONE = 0;
  public final AdView adViewBanner;
  public final Banner adViewBannerStartApp;
  /**
   * mrecContent and adViewBannerStartApp come from a different ad library than the AdView fields
   * declared around them.
   */
  public final Mrec mrecContent;
  public final AdView adViewBannerContent;
  public final LinearLayout adViewBannerBox;
  public final RelativeLayout bookHeaderBox;
  public final RelativeLayout menuBookHeaderBox;
  public final ConstraintLayout commentsBox;
  public final ConstraintLayout contentTranslationBox;
  public final ProgressBar loadingProgress;
  public final ImageView backButton;
  public final ImageView commentsButton;
  public final ImageView commentsReloadButton;
  public final ImageView menuButton;
  public final ImageView goDownButton;
  public final ImageView goTopButton;
  public final ImageView nextChapterButton;
  public final ImageView prevChapterButton;
  public final ImageView readTranslationButton;
  public final ImageView speakContentButton;
  public final ImageView stopSpeakContentButton;
  /**
   * No adapter is attached here; the binding only stores the two list views.
   */
  public final RecyclerView chapterMenuList;
  public final RecyclerView userCommentsList;
  public final ScrollView contentTranslationScroll;
  public final ScrollView contentScroll;
  public final TextView chapterContentView;
  public final TextView chapterTranslationView;
  public final TextView chapterIndexView;
  public final TextView menuChapterIndexView;
  public final TextView commentsMoreView;
  public final TextView chapterLikesView;
  public final TextView chapterTitleView;
  public final TextView menuChapterTitleView;
  public final TextView chapterTitleUiView;
  public final TextView chapterViewsView;

  /**
   * Takes 35 views after the root, of which 11 are ImageViews and 10 are TextViews. The compiler
   * accepts any reordering of arguments within the same type, so the binding is only right when
   * each argument sits at the position of the field it should fill.
   */
  public ChapterBindingBase(View _root, AdView adViewBanner, LinearLayout adViewBannerBox, AdView adViewBannerContent, Mrec mrecContent, Banner adViewBannerStartApp, RelativeLayout bookHeaderBox, RelativeLayout menuBookHeaderBox, ConstraintLayout commentsBox, ConstraintLayout contentTranslationBox, ProgressBar loadingProgress, ImageView backButton, ImageView commentsButton, ImageView commentsReloadButton, ImageView menuButton, ImageView goDownButton, ImageView goTopButton, ImageView nextChapterButton, ImageView prevChapterButton, ImageView readTranslationButton, ImageView speakContentButton, ImageView stopSpeakContentButton, RecyclerView chapterMenuList, RecyclerView userCommentsList, ScrollView contentTranslationScroll, ScrollView contentScroll, TextView chapterContentView, TextView chapterTranslationView, TextView chapterIndexView, TextView menuChapterIndexView, TextView chapterLikesView, TextView chapterTitleView, TextView menuChapterTitleView, TextView chapterTitleUiView, TextView chapterViewsView, TextView commentsMoreView) {
    // The root goes to BaseBinding before any field is set.
    super(_root);
    // Assignments follow the parameter order, and each value is kept exactly as passed, including
    // null.
    this.adViewBanner = adViewBanner;
    this.adViewBannerBox = adViewBannerBox;
    this.adViewBannerContent = adViewBannerContent;
    this.mrecContent = mrecContent;
    this.adViewBannerStartApp = adViewBannerStartApp;
    this.bookHeaderBox = bookHeaderBox;
    this.menuBookHeaderBox = menuBookHeaderBox;
    this.commentsBox = commentsBox;
    this.contentTranslationBox = contentTranslationBox;
    this.loadingProgress = loadingProgress;
    this.backButton = backButton;
    this.commentsButton = commentsButton;
    this.commentsReloadButton = commentsReloadButton;
    this.menuButton = menuButton;
    this.goDownButton = goDownButton;
    this.goTopButton = goTopButton;
    this.nextChapterButton = nextChapterButton;
    this.prevChapterButton = prevChapterButton;
    this.readTranslationButton = readTranslationButton;
    this.speakContentButton = speakContentButton;
    this.stopSpeakContentButton = stopSpeakContentButton;
    this.chapterMenuList = chapterMenuList;
    this.userCommentsList = userCommentsList;
    this.contentTranslationScroll = contentTranslationScroll;
    this.contentScroll = contentScroll;
    this.chapterContentView = chapterContentView;
    this.chapterTranslationView = chapterTranslationView;
    this.chapterIndexView = chapterIndexView;
    this.menuChapterIndexView = menuChapterIndexView;
    this.chapterLikesView = chapterLikesView;
    this.chapterTitleView = chapterTitleView;
    this.menuChapterTitleView = menuChapterTitleView;
    this.chapterTitleUiView = chapterTitleUiView;
    this.chapterViewsView = chapterViewsView;
    this.commentsMoreView = commentsMoreView;
  }
}
