/*
 * Builds the chapter screen binding from an inflated root view. A static table maps layout ids to
 * slots of a 44-entry views array. The public constructor passes the root, 44 and the table to
 * mapBindings, and the private constructor casts chosen slots into ChapterBindingBase's
 * constructor. It then tags the root with itself, sets one dirty bit under its own lock and calls
 * requestRebind. The two flag methods use that same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import com.galvator.daomubiji.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

public final class ChapterBindingImpl extends ChapterBindingBase  {
  // Layout view ids mapped to their index in the bound views array
  public static final SparseIntArray viewIdIndices = new SparseIntArray();
  /**
   * Read and written only under this object's lock. It starts at -1, with all bits set, and the
   * constructor sets it to 1. Any nonzero value makes hasDirtyFlags report pending work.
   */
  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 43 are used without gaps, while slot 0 is not in the table and is read as the
    // root ConstraintLayout. A new view needs a slot number not yet used, and the 44 passed to
    // mapBindings must stay one more than the highest slot.
    viewIdIndices.put(R.id.iv_back, 1);
    viewIdIndices.put(R.id.iv_details_menu, 2);
    viewIdIndices.put(R.id.scv_book_details, 3);
    viewIdIndices.put(R.id.box_book_header, 4);
    viewIdIndices.put(R.id.iv_book_poster, 5);
    viewIdIndices.put(R.id.tv_novel_title, 6);
    viewIdIndices.put(R.id.tv_chapter_index, 7);
    viewIdIndices.put(R.id.tv_chapter_title, 8);
    viewIdIndices.put(R.id.bar_views_likes, 9);
    viewIdIndices.put(R.id.tv_chapter_views, 10);
    viewIdIndices.put(R.id.tv_chapter_likes, 11);
    viewIdIndices.put(R.id.adViewMainBannerContent, 12);
    viewIdIndices.put(R.id.adViewMainBannerContentStartApp, 13);
    viewIdIndices.put(R.id.tv_chapter_content, 14);
    viewIdIndices.put(R.id.adViewMainBannerContentStartApp2, 15);
    viewIdIndices.put(R.id.box_content_translation, 16);
    viewIdIndices.put(R.id.scrv_content_translation, 17);
    viewIdIndices.put(R.id.tv_chapter_content_translation, 18);
    viewIdIndices.put(R.id.iv_prev_chapter, 19);
    viewIdIndices.put(R.id.iv_stop_speak_content, 20);
    viewIdIndices.put(R.id.iv_speak_content, 21);
    viewIdIndices.put(R.id.iv_read_translation, 22);
    viewIdIndices.put(R.id.iv_comments, 23);
    viewIdIndices.put(R.id.iv_next_chapter, 24);
    viewIdIndices.put(R.id.iv_go_down, 25);
    viewIdIndices.put(R.id.iv_go_top, 26);
    viewIdIndices.put(R.id.tv_chapter_title_ui, 27);
    viewIdIndices.put(R.id.box_book_header_for_menu, 28);
    viewIdIndices.put(R.id.iv_book_poster_menu, 29);
    viewIdIndices.put(R.id.tv_novel_title_menu, 30);
    viewIdIndices.put(R.id.tv_chapter_index_menu, 31);
    viewIdIndices.put(R.id.tv_chapter_title_menu, 32);
    viewIdIndices.put(R.id.rv_chapter_menu, 33);
    viewIdIndices.put(R.id.box_comments, 34);
    viewIdIndices.put(R.id.iv_comment_back, 35);
    viewIdIndices.put(R.id.tv_comments_title, 36);
    viewIdIndices.put(R.id.iv_comments_reload, 37);
    viewIdIndices.put(R.id.rv_user_comments, 38);
    viewIdIndices.put(R.id.tv_comments_more, 39);
    viewIdIndices.put(R.id.adViewMainBannerBox, 40);
    viewIdIndices.put(R.id.adViewMainBanner, 41);
    viewIdIndices.put(R.id.adViewMainBannerStartApp, 42);
    viewIdIndices.put(R.id.content_loading, 43);
  }

  public ChapterBindingImpl( View _root) {
    this(_root, mapBindings(_root, 44, viewIdIndices));
  }
  private ChapterBindingImpl(View _root, Object[] _views) {
    // Some looked-up slots, for example 5, 6 and 9, are not passed on. Each slot that is passed is
    // cast to the type its parameter expects, and a view of another type there fails with
    // ClassCastException during construction.
    super(_root
        , (AdView) _views[41]
        , (LinearLayout) _views[40]
        , (AdView) _views[12]
        , (Mrec) _views[13]
        , (Banner) _views[42]
        , (RelativeLayout) _views[4]
        , (RelativeLayout) _views[28]
        , (ConstraintLayout) _views[34]
        , (ConstraintLayout) _views[16]
        , (ProgressBar) _views[43]
        , (ImageView) _views[1]
        , (ImageView) _views[25] // iv_go_down
        , (ImageView) _views[26] // iv_go_top
        , (ImageView) _views[23] // iv_comments
        , (ImageView) _views[24] // iv_next_chapter
        , (ImageView) _views[19] // iv_prev_chapter
        , (ImageView) _views[22] // iv_read_translation
        , (ImageView) _views[21] // iv_speak_content
        , (ImageView) _views[2] // iv_details_menu
        , (ImageView) _views[37] // iv_comments_reload
        , (ImageView) _views[20]
        , (RecyclerView) _views[33]
        , (RecyclerView) _views[38]
        , (ScrollView) _views[3] // scv_book_details
        , (ScrollView) _views[17] // scrv_content_translation
        , (TextView) _views[14]
        , (TextView) _views[18]
        , (TextView) _views[7]
        , (TextView) _views[31]
        , (TextView) _views[11]
        , (TextView) _views[8]
        , (TextView) _views[32]
        , (TextView) _views[27]
        , (TextView) _views[10]
        , (TextView) _views[39]
        );
    ((ConstraintLayout) _views[0]).setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key, so code holding only the
    // root view can get it back with getTag(R.id.dataBinding).
    _root.setTag(R.id.dataBinding, this);
    // Sets a single pending bit, under the lock, before requestRebind runs.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Because the bit was set just above under the lock, any hasDirtyFlags call made from here on
    // sees true until clearDirtyFlags runs.
    requestRebind();
  }

  @Override
  public final void clearDirtyFlags() {
    // Clears every pending bit under the same lock that hasDirtyFlags reads with.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasDirtyFlags() {
    // The lock makes this read see the latest write made by the constructor or clearDirtyFlags on
    // any thread.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the locked read found zero, as after clearDirtyFlags; the lock is already
    // released at this point.
    return false;
  }
}
