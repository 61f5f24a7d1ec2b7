/*
 * Holds direct references to the views of a content screen: an HTML text view, a title, an image,
 * a scroll view, a progress bar and four ad views. HomeBindingImpl passes them to the single
 * constructor. That constructor gives the root to BaseBinding and copies each argument into the
 * field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import binding.BaseBinding;

/** Base binding holding the views of the home content screen. */
public abstract class HtmlContentBindingBase extends BaseBinding {
  public static final int VIEW_ID_NONE = 0;
  public final AdView adViewBottom;
  public final AdView adViewTop;
  public final Banner bannerContent;
  public final HtmlTextView htmlContentView;
  public final ImageView imageView;
  public final Mrec mrecContent;
  public final ProgressBar loadingProgress;
  public final ScrollView contentScroll;
  public final TextView titleView;

  /**
   * The two AdView parameters come first and share a type, so position alone decides which of
   * adViewBottom and adViewTop each one fills.
   */
  public HtmlContentBindingBase(View _root, AdView adViewBottom, AdView adViewTop, Mrec mrecContent, Banner bannerContent, ProgressBar loadingProgress, ImageView imageView, ScrollView contentScroll, HtmlTextView htmlContentView, TextView titleView) {
    super(_root);
    this.adViewBottom = adViewBottom;
    this.adViewTop = adViewTop;
    this.mrecContent = mrecContent;
    this.bannerContent = bannerContent;
    this.loadingProgress = loadingProgress;
    this.imageView = imageView;
    this.contentScroll = contentScroll;
    this.htmlContentView = htmlContentView;
    this.titleView = titleView;
  }
}
