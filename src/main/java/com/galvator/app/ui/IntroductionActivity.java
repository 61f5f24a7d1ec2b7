/*
 * Introduction screen that shows the content loaded for info type 1. On the first onStart it hooks
 * a close listener onto the image and calls AppUtils.syncNovelInfo, handing the result to a
 * DataLoadCallback that is given this activity. Each start reloads all four banners, and the
 * scroll offset of contentScroll is stored on pause and on stop under type intro, book 1, chapter
 * 0. The locale from LocaleHelper is applied when the context is attached and on configuration
 * changes, and a second back press exits.
 */
package com.galvator.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ads.AdsConfig;
import app.analytics.AppUtils;
import app.ui.BaseActivity;
import binding.BaseBinding;
import app.bookdetails.listeners.DataLoadCallback;
import app.collections.ReadingPrefsKt;
import app.databinding.HtmlContentBindingBase;
import listeners.CloseListener;
import locale.LocaleHelper;
import logging.AnalyticsLogger;
import analytics.Analytics;
import v4.ContextColors;
import com.google.android.material.snackbar.Snackbar;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import java.util.Locale;

public class IntroductionActivity extends BaseActivity {

		public static final int DEFAULT_REQUEST_CODE = 0;

		public HtmlContentBindingBase binding;
		/**
		 * Passed to syncNovelInfo as the info type.
		 */
		public final int introType = 1;

		/**
		 * Guards onStart so the listener and the data request happen only once.
		 */
		public boolean initialized = false;
		public Snackbar backSnackbar;

		@Override
		public final void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				binding = (HtmlContentBindingBase) BaseBinding.inflate(getLayoutInflater(), R.layout.activity_introduction);
				setContentView(binding.root);

				FrameworkApplication.setActivity(this);
				Analytics.init();
				Analytics.trackScreen();
				AnalyticsLogger.attach(this);
		}

		@Override
		public final void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
		}

		@Override
		public final void onBackPressed() {
				// The hint Snackbar is created on first use and kept; a back press while it is
				// still shown finishes the activity, otherwise the press only shows the hint.
				if (backSnackbar == null) {
						backSnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.tap_to_back, Snackbar.LENGTH_SHORT);
						backSnackbar.setTextColor(ContextColors.getColor(R.color.snack_text));
						backSnackbar.getView().setBackgroundColor(ContextColors.getColor(R.color.snack_bg));
				}

				if (!backSnackbar.isShown()) {
						backSnackbar.show();
			} else {
					finish();
				}
		}

		@Override
		public final boolean dispatchTouchEvent(MotionEvent event) {
				// A touch that goes down outside a focused text field clears its focus and hides
				// the keyboard before normal dispatch.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
						View v = getCurrentFocus();
						if (v instanceof EditText) {
								Rect outRect = new Rect();
								v.getGlobalVisibleRect(outRect);
								if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
										v.clearFocus();
										InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
								}
						}
				}
				return super.dispatchTouchEvent(event);
		}

		@Override
		public final void onConfigurationChanged(Configuration newConfig) {
				String lang = newConfig.locale.getLanguage();
				LocaleHelper.applyLocale(getApplicationContext(), LocaleHelper.getLocale());
				super.onConfigurationChanged(newConfig);
		}

		@Override
		public final void attachBaseContext(Context base) {
				// The locale is applied before the base context is attached.
				LocaleHelper.applyLocale(base, LocaleHelper.getLocale());
				super.attachBaseContext(base);
		}

		@Override
		public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
		Locale mLocale = LocaleHelper.getLocale();
		overrideConfiguration.setLocale(mLocale);
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	}

		@Override
		public final void onResume() {
				super.onResume();
				FrameworkApplication.setActivity(this);
		}

		@Override
		public final void onDestroy() {
				super.onDestroy();
		}

		@Override
		public final void onPause() {
				super.onPause();
				// onStop writes the same key, so the later of the two writes is the one kept.
				ReadingPrefsKt.setLastReadChapterTextPos("intro", 1, 0, binding.contentScroll.getScrollY());
		}

		@Override
		public final void onStart() {
				super.onStart();

				if (!initialized) {
						binding.imageView.setOnClickListener(new CloseListener(8, this));

						AppUtils.syncNovelInfo(introType, new DataLoadCallback(this, true, 0), false);

						initialized = true;
				}

				// ad
				AdsConfig.loadBanner(binding.adViewTop);
				// Banners load on every start, outside the initialized guard.
				AdsConfig.loadBanner(binding.adViewBottom);
				AdsConfig.loadBanner(binding.bannerContent);
				AdsConfig.loadBanner(binding.mrecContent);
		}

		@Override
		public final void onStop() {
				super.onStop();
				ReadingPrefsKt.setLastReadChapterTextPos("intro", 1, 0, binding.contentScroll.getScrollY());
		}
}
