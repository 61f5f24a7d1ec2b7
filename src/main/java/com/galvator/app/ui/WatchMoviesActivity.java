/*
 * Shows the movie list screen and its ads. onCreate inflates the layout, registers the activity
 * and turns an optional "target" extra into targetIndex. The first onStart wires three click
 * listeners and sends the movie sync request through loadMovies(true). On that first start it also
 * shows an interstitial unless the "allow_full_ads_in_watch" flag is false. Every start then
 * reloads four banner slots.
 */
package com.galvator.app.ui;

import app.ads.WatchMoviesCallback;
import app.analytics.AppUtils;
import app.bookdetails.listeners.WatchMoviesClickListener;
import app.databinding.MoviesBindingBase;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import fc.MovieAdapter;

import logging.AnalyticsLogger;

import app.ui.BaseActivity;

import java.util.ArrayList;

import ads.AdsConfig;

import locale.LocaleHelper;

import analytics.Analytics;

import v4.ContextColors;

import binding.BaseBinding;

import com.google.android.material.snackbar.Snackbar;

public class WatchMoviesActivity extends BaseActivity {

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
  public MoviesBindingBase binding;
  public Snackbar snackBar;
  public MovieAdapter adapter;
  public boolean contentLoaded = false;
  /**
   * Raw ArrayList kept for the movie items; nothing in this class fills or reads it.
   */
  public final ArrayList movies = new ArrayList();
  /**
   * Stays -1 when the intent has no "target" extra or the value cannot be parsed.
   */
  public int targetIndex = -1;

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // Hide the keyboard when the user touches outside the focused text field
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {

      View view = getCurrentFocus();

      if (view instanceof EditText) {
        Rect outsideView = new Rect();
        view.getGlobalVisibleRect(outsideView);
        if (!outsideView.contains((int) ev.getRawX(), (int) ev.getRawY())) {
          view.clearFocus();

          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

          imm.hideSoftInputFromWindow(view.getWindowToken(),
                                      0);
        }
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  public final void loadMovies(boolean flag) {
    // The flag is handed to the callback unchanged; onStart passes true.
    WatchMoviesCallback cb = new WatchMoviesCallback(this, flag);
    Bundle params = new Bundle();
    // Request parameters: a tag, a cache file name, action "m_all" and the current LocaleHelper
    // language, so the request follows the UI language.
    params.putString("tag", "sync_MoviesData");
    params.putString("cacheFile", "watch_movies");
    params.putString("a", "m_all");
    params.putString("l", LocaleHelper.getLanguage());

    // Sent to AppUtils.syncUrl with the literal 4 and the callback that receives the result.
    AppUtils.sendSyncRequest(AppUtils.syncUrl, params, 4, cb);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onBackPressed() {
    // Built once and reused. Back finishes only when isShown() is true; otherwise it calls show() on the
    // tap_to_back snackbar.
    if (snackBar == null) {
      // Built once on the first back press and reused, so isShown() is checked on the same
      // snackbar each time.
      snackBar = Snackbar.make(findViewById(android.R.id.content), R.string.tap_to_back, Snackbar.LENGTH_SHORT);
      snackBar.setTextColor(ContextColors.getColor(R.color.snack_text));
      snackBar.getView().setBackgroundColor(ContextColors.getColor(R.color.snack_bg));
    }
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
    // Re-applies the LocaleHelper locale to the application context before the superclass
    // processes the change.
    LocaleHelper.applyLocale(context, LocaleHelper.getLocale());
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = (MoviesBindingBase) BaseBinding.inflate(getLayoutInflater(), R.layout.activity_watch_movies);
    setContentView(binding.root);

    FrameworkApplication.setActivity(this);
    Analytics.init();
    Analytics.refresh();
    AnalyticsLogger.attach(this);
    Intent intent = getIntent();
    LocaleHelper.logIntent(intent);
    Bundle extras = intent.getExtras();
    // Both returns below only end onCreate early; there is no later work they skip.
    if (extras != null) {
      if (extras.containsKey("target")) {
        try {
          // A numeric string such as "7" gives 7. A non-numeric or missing string makes parseInt
          // throw, and the catch resets targetIndex to -1.
          targetIndex = Integer.parseInt(extras.getString("target"));
          return;
        }
        catch (Exception e) {
          targetIndex = -1;
          return;
        }
      }
    }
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
    // Registers this activity with FrameworkApplication again each time it returns to the
    // foreground.
    FrameworkApplication.setActivity(this);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The listeners, the sync request and the interstitial happen only on the first start of this
    // instance.
    if (!contentLoaded) {
      this.binding.imageView.setOnClickListener(new WatchMoviesClickListener(this, 0));
      this.binding.noticeText.setOnClickListener(new WatchMoviesClickListener(this, 1));
      this.binding.titleText.setOnClickListener(new WatchMoviesClickListener(this, 2));
      this.loadMovies(true);
      this.contentLoaded = true;
      // Defaults to true when the key is absent, so the interstitial is shown unless the flag is
      // explicitly false.
      if (AnalyticsLogger.getBoolean("allow_full_ads_in_watch", true)) {
        AdsConfig.showInterstitial();
      }
    }

    // Runs on every start, so all four ad slots reload each time the screen becomes visible.
    AdsConfig.loadBanner(binding.adView);
    AdsConfig.loadBanner(binding.adViewSecond);
    AdsConfig.loadBanner(binding.mrecSecond);
    AdsConfig.loadBanner(binding.mrec);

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
