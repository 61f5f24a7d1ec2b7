/*
 * Resolves an inflated view to its generated binding class. The static block maps six layout
 * resource ids to case numbers 1 to 6. getDataBinder looks the id up, requires a view tag, checks
 * that the tag is the matching "layout/<name>_0" string and constructs the binding.
 * collectDependencies returns the mappers of two other modules so their layouts can be resolved
 * too.
 */
package com.galvator.daomubiji;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.ChapterBindingImpl;
import app.databinding.CommentsBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.MoviesBinding;
import app.databinding.NovelBinding;

import java.util.ArrayList;
import java.util.List;

import y0.DataBinderMapper;
import binding.BaseBinding;

/**
 * Maps this module's layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a case number 1–6 used by getDataBinder().
   */
  public static final SparseIntArray layoutIds;

  @Override
  public final List collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvator.libs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final BaseBinding getDataBinder(View view, int layoutIdNeedBinding) {
    int localizedLayoutId;
    Object tag;

    // SparseIntArray.get returns 0 for an absent key, so a layout not in the map gives 0 and the
    // method returns null.
    localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutIdNeedBinding);
    if (localizedLayoutId > 0) {
      tag = view.getTag();
      // Every mapped layout needs a tag to check, so a missing tag throws before the switch is
      // reached.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    else {
      return null;
    }

    switch (localizedLayoutId) {
      case 1:
        // The tag must equal the string exactly; any other value throws IllegalArgumentException
        // naming the layout and the received tag.
        if ("layout/activity_book_details_0".equals(tag)) {
          return new ChapterBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_book_details is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_introduction_0".equals(tag)) {
          return new HomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_novel_details_0".equals(tag)) {
          return new NovelBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_details is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_watch_movies_0".equals(tag)) {
          return new MoviesBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_movies is invalid. Received: " + tag);
      case 6:
        if (!"layout/popup_user_comments_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_user_comments is invalid. Received: " + tag);
        }

        return new CommentsBinding(view);
    }
    // Cases 1 to 6 each return or throw, so this is reached only for a positive value outside that
    // range, which the static map does not hold.
    return null;
  }

  static {
    // Capacity 6 matches the six put calls, one case number per layout.
    layoutIds = new SparseIntArray(6);
    layoutIds.put(R.layout.activity_book_details, 1);
    layoutIds.put(R.layout.activity_introduction, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_novel_details, 4);
    layoutIds.put(R.layout.activity_watch_movies, 5);
    layoutIds.put(R.layout.popup_user_comments, 6);
  }
}
