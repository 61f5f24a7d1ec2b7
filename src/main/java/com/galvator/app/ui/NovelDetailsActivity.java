/*
 * Shows a novel's details screen for one content type and tracks which chapter row is highlighted.
 * onCreate inflates the layout and reads the optional "type" and "novelId" extras. onStart does
 * one-time setup, guarded by contentLoaded: click listeners, a heading picked by type, the title
 * line, and a header sync with a DataLoadCallback. It reloads the banners on every start. onResume
 * moves the selected flag in chapters to ChapterFormatter.selectedIndex and refreshes the title.
 * The LocaleHelper locale is applied in attachBaseContext, applyOverrideConfiguration and
 * onConfigurationChanged.
 */
package com.galvator.app.ui;

import app.bookdetails.listeners.DataLoadCallback;
import app.bookdetails.listeners.NovelDetailsClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.analytics.AppUtils;
import app.collections.ReadingPrefsKt;
import app.databinding.NovelBindingBase;

import reader.ChapterAdapter;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import novels.Book;

import logging.AnalyticsLogger;

import app.ui.BaseActivity;

import java.util.ArrayList;

import ads.AdsConfig;

import locale.LocaleHelper;

import analytics.Analytics;

import v4.ContextColors;

import network.ChapterFormatter;

import binding.BaseBinding;

import com.google.android.material.snackbar.Snackbar;

public class NovelDetailsActivity extends BaseActivity {

  @Override
  public final void applyOverrideConfiguration(Configuration config) {
    config.setLocale(LocaleHelper.getLocale());
    super.applyOverrideConfiguration(config);
  }

  @Override
  public final void attachBaseContext(Context base) {
    LocaleHelper.applyLocale(base, LocaleHelper.getLocale());
    super.attachBaseContext(base);
  }

  public static final int DEFAULT_FLAG = 0;
  public NovelBindingBase binding;
  /**
   * Used when the launching intent has no "novelId" extra; onStart passes it to the header sync.
   */
  public int novelId = 1;
  public Snackbar snackBar;
  /**
   * onStart runs every time the activity becomes visible, so this flag limits listener setup and
   * the sync request to the first start of this instance.
   */
  public boolean contentLoaded = false;
  /**
   * Picks the heading string in onStart and is the key for every ReadingPrefsKt lookup in
   * updateTitle; any unrecognised value gets the same heading as "main".
   */
  public String type = "main";
  /**
   * onResume only touches selection when this list is non-empty, and it indexes rows directly by
   * currentIndex and ChapterFormatter.selectedIndex.
   */
  public final ArrayList<Book> chapters = new ArrayList<>();
  public ChapterAdapter adapter;
  /**
   * Index of the row whose selected flag was last set to true, or negative when none is marked.
   */
  public int currentIndex = 0;

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // Hide the keyboard when the user touches outside the focused text field
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {

      // getCurrentFocus can return null; instanceof is then false, so the block is skipped without
      // a null check.
      View view = getCurrentFocus();

      if (view instanceof EditText) {
        Rect outsideView = new Rect();
        // Fills the rect in screen coordinates, which match getRawX/getRawY, so the containment
        // test compares like with like.
        view.getGlobalVisibleRect(outsideView);
        if (!outsideView.contains((int) ev.getRawX(), (int) ev.getRawY())) {
          view.clearFocus();

          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

          imm.hideSoftInputFromWindow(view.getWindowToken(),
                                      0);
        }
      }
    }
    // The event is always passed on, so the touch still reaches its target after the keyboard is
    // hidden.
    return super.dispatchTouchEvent(ev);
  }

  public final void updateTitle() {
    // A negative last-read book for this type is taken to mean nothing has been read yet, so a
    // start prompt is shown in place of a position.
    if (ReadingPrefsKt.getLastReadBook(type) < 0) {
      binding.titleText.setText(R.string.start_reading_now);
    }
    else {
      String lastRead = ReadingPrefsKt.getLastReadChapterTitle(type, ReadingPrefsKt.getLastBookOrder(type));
      String suffix;
      // Only a non-empty chapter title gets the "> " separator, so there is no dangling arrow.
      // Example: "Ch 3" gives "A > B > Ch 3", while "" gives "A > B " with a trailing space.
      if (!lastRead.isEmpty()) {
        suffix = "> ".concat(lastRead);
      }
      else {
        suffix = lastRead;
      }

      // Builds "<type> > <book order> <suffix>" from the formatted type, the formatted last book
      // order and the suffix chosen above.
      binding.titleText.setText(String
                                  .format("%s > %s %s",
                                        ChapterFormatter.formatBookType(type),
                                        ChapterFormatter
                                              .formatBookOrder(ReadingPrefsKt
                                                       .getLastBookOrder(
                                                             ReadingPrefsKt
                                                                   .getLastBookType())),
                                        suffix));
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onBackPressed() {
    // The snackbar is built lazily on the first back press and kept in the field, so later presses
    // test the same instance's isShown().
    if (snackBar == null) {
      snackBar = Snackbar.make(findViewById(android.R.id.content), R.string.tap_to_back, Snackbar.LENGTH_SHORT);
      snackBar.setTextColor(ContextColors.getColor(R.color.snack_text));
      snackBar.getView().setBackgroundColor(ContextColors.getColor(R.color.continue_reading_bg));
    }
    // While isShown() is false, back only calls show() on the tap_to_back snackbar. Once it is true, back
    // finishes the activity.
    if (!snackBar.isShown()) {
      snackBar.show();
    }
    else {
      finish();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    newConfig.locale.getLanguage();
    Context context = getApplicationContext();
    // Re-applies the LocaleHelper locale to the application context before the superclass handles
    // the new configuration.
    LocaleHelper.applyLocale(context, LocaleHelper.getLocale());
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding must exist before setContentView and before onStart, which reads its views.
    binding = (NovelBindingBase) BaseBinding.inflate(getLayoutInflater(), R.layout.activity_novel_details);
    setContentView(binding.root);

    // Registers this activity with FrameworkApplication; onResume registers it again on each
    // return to the foreground.
    FrameworkApplication.setActivity(this);
    Analytics.init();
    Analytics.refresh();
    LocaleHelper.logIntent(getIntent());
    Bundle extras = getIntent().getExtras();
    // Extras can be null when the intent carries none, so each key is read only behind a null and
    // containsKey check.
    if (extras != null && extras.containsKey("type")) {
      type = extras.getString("type");
    }

    if (extras != null && extras.containsKey("novelId")) {
      // The extra is read as a String and parsed as a decimal int, for example "42" becomes 42.
      novelId = Integer.parseInt(extras.getString("novelId"));
    }

    LocaleHelper.handleExtras(extras);
    AnalyticsLogger.put(type, "pref_default", "last_book_type");
    AnalyticsLogger.attach(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    FrameworkApplication.setActivity(this);
    int chaptersCount = chapters.size();
    // With no chapters there is nothing to highlight, and the title is not refreshed either.
    if (chaptersCount > 0) {
      // The old row is cleared before the new one is marked, so at most one row is selected. A
      // negative selectedIndex leaves none selected until a later resume gives a row.
      if (currentIndex >= 0 && chapters.size() > 0) {
        chapters.get(currentIndex).selected = false;
        adapter.notifyItemChanged(currentIndex);
      }
      // Reads the shared static index. Example: currentIndex 2 and selectedIndex 5 clear row 2,
      // notify it, then set and notify row 5, so one row stays highlighted.
      currentIndex = ChapterFormatter.selectedIndex;
      if (currentIndex >= 0) {
        chapters.get(currentIndex).selected = true;
        adapter.notifyItemChanged(currentIndex);
      }
      // Refreshes the title so it shows the current ReadingPrefsKt values each time the screen
      // comes back.
      updateTitle();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (!this.contentLoaded) {
      // The int argument (0, 1, 2) tells the shared listener class which view was clicked.
      binding.topImage.setOnClickListener(new NovelDetailsClickListener(this, 0));
      binding.container.setOnClickListener(new NovelDetailsClickListener(this, 1));
      TextView titleView = binding.bodyText;
      // Starts from the "main" heading; only the four listed types replace it.
      int titleRes = R.string.read_novel;
      if (!this.type.equals("main")) {
        if (this.type.equals("summary")) {
          titleRes = R.string.summaries;
        }
        else if (this.type.equals("couple")) {
          titleRes = R.string.pingxie_couple;
        }
        else if (this.type.equals("funfacts")) {
          titleRes = R.string.fun_facts;
        }
        else if (this.type.equals("other")) {
          titleRes = R.string.others;
        }
      }

      titleView.setText(titleRes);
      binding.bottomImage.setOnClickListener(new NovelDetailsClickListener(this, 2));
      this.updateTitle();
      // Requests the book headers for novelId; the callback gets this activity, true and 1.
      AppUtils.syncNovelBooksHeaders(novelId, new DataLoadCallback(this, true, 1));
      this.contentLoaded = true;
    }

    // Banners are loaded outside the guard, so they reload on every start, not only the first.
    AdsConfig.loadBanner(binding.adView);
    AdsConfig.loadBanner(binding.banner);
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }
}
