/*
 * Builds the home content binding from an inflated root, the same way ChapterBindingImpl does, but
 * with an 18-entry views array and HtmlContentBindingBase as the base. The id table fills slots 1
 * to 17. The private constructor casts nine of them for the base constructor, tags the root with
 * this binding and sets one dirty bit before calling requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.galvator.daomubiji.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class HomeBindingImpl extends HtmlContentBindingBase  {
  // Layout view ids mapped to their index in the bound views array
  public static final SparseIntArray viewIdIndices = new SparseIntArray();
  /**
   * Starts at -1, with all bits set, until the constructor replaces it with 1; it is read and
   * written only while holding this object's lock.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdIndices.put(R.id.iv_back, 1);
    viewIdIndices.put(R.id.scv_home_menu, 2);
    viewIdIndices.put(R.id.box_home_header, 3);
    viewIdIndices.put(R.id.iv_home_poster, 4);
    viewIdIndices.put(R.id.iv_home_title, 5);
    viewIdIndices.put(R.id.tv_novel_title, 6);
    viewIdIndices.put(R.id.adViewMainBannerContent, 7);
    viewIdIndices.put(R.id.adViewMainBannerContentStartApp, 8);
    viewIdIndices.put(R.id.tv_intro_brief, 9);
    viewIdIndices.put(R.id.adViewMainBannerContentStartApp2, 10);
    viewIdIndices.put(R.id.tv_intro_about, 11);
    viewIdIndices.put(R.id.box_main_continue_reading, 12);
    viewIdIndices.put(R.id.tv_main_continue_reading, 13);
    viewIdIndices.put(R.id.adBoxHeader, 14);
    viewIdIndices.put(R.id.adViewMainBanner, 15);
    viewIdIndices.put(R.id.adViewMainBannerStartApp, 16);
    viewIdIndices.put(R.id.content_loading, 17);
  }

  public HomeBindingImpl( View _root) {
    // 18 is one more than the highest slot in the table, 17, and slot 0 is read as the root
    // ConstraintLayout.
    this(_root, mapBindings(_root, 18, viewIdIndices));
  }
  private HomeBindingImpl(View _root, Object[] _views) {
    // Arguments must follow HtmlContentBindingBase's parameter order, since the two AdView casts,
    // like any others of equal type, compile in either order.
    super(_root
        , (AdView) _views[15]
        , (AdView) _views[7]
        , (Mrec) _views[8]
        , (Banner) _views[16]
        , (ProgressBar) _views[17]
        , (ImageView) _views[1]
        , (ScrollView) _views[2]
        , (HtmlTextView) _views[11]
        , (TextView) _views[9]
        );
    ((ConstraintLayout) _views[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Sets a single pending bit, under the lock, before requestRebind runs. clearDirtyFlags clears it and hasDirtyFlags reports it.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void clearDirtyFlags() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasDirtyFlags() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
