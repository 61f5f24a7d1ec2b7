/*
 * Reader screen for one chapter of a book. It works out which novel, book and chapter to open from
 * the launching intent and the saved reading preferences. On the first onStart it wires the
 * controls to numbered click listeners and requests the book's chapter list. Chapter content,
 * comments and the book list arrive through listener objects that are given this activity, so they
 * read and update its public fields such as chapters, chapterIndex and bookOrder. moveChapter and
 * switchBook change the position, persist it through ReadingPrefsKt and start a fresh load, while
 * onPause and onStop save progress and the scroll position.
 */
package com.galvator.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ads.AdsConfig;
import app.analytics.AppUtils;
import util.ViewHelper;
import app.ui.BaseActivity;
import binding.BaseBinding;
import app.bookdetails.listeners.BookDetailsCallback;
import app.bookdetails.listeners.BookDetailsClickListener;
import app.bookdetails.listeners.ChapterLoadListener;
import app.bookdetails.listeners.ContentCallback;
import app.bookdetails.listeners.PendingBookSwitch;
import app.bookdetails.listeners.CommentsLoadListener;
import app.bookdetails.listeners.ScrollChangedListener;
import books.Book;
import reader.ChapterAdapter;
import reader.ChapterItem;
import app.collections.ReadingPrefsKt;
import app.comments.Comment;
import app.comments.CommentAdapter;
import app.comments.CommentsScrollListener;
import app.databinding.ChapterBindingBase;
import format.CountFormatter;
import locale.LocaleHelper;
import logging.AnalyticsLogger;
import ui.menu.DrawerClickListener;
import network.ChapterFormatter;
import analytics.Analytics;
import tts.TtsSettings;
import v4.ContextColors;
import v4.Preconditions;
import com.google.android.material.snackbar.Snackbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Most state is public so the listener objects built with this activity can read and change it;
 * chapterIndex is a 0-based index into chapters, while bookOrder is 1-based.
 */
public class BookDetailsActivity extends BaseActivity {

		public static final int DEFAULT_REQUEST_CODE = 0;

		public ChapterBindingBase binding;
		public final boolean adsEnabled = true;

		/**
		 * Set at the end of the first onStart, so listeners are attached and the first load is
		 * requested only once, even when the activity is stopped and started again.
		 */
		public boolean initialized = false;
		public ChapterAdapter chapterAdapter;
		/**
		 * Filled by the loading listeners, not here; the code here checks its size before indexing
		 * into it.
		 */
		public final ArrayList<ChapterItem> chapters = new ArrayList<>();
		public CommentAdapter loader;

		/**
		 * Defaults used when the intent names no book: novel 1, and bookOrder 0 meaning not given,
		 * which is resolved at the end of onCreate.
		 */
		public int novelId = 1;
		public int bookOrder = 0;
		public int chapterIndex = 0;
		/**
		 * Vertical scroll offset of contentTranslationScroll for the current chapter, saved and
		 * restored per chapter.
		 */
		public int scrollY = 0;
		public boolean isContinue = false;
		public String bookType = "main";
		public Book cacheTask;
		public boolean pendingReload = false;
		public boolean likeSent = false;
		public final ArrayList<Comment> pendingChapters = new ArrayList<>();
		/**
		 * Comment paging for loadChapterDetails: page is 1-based, with 30 comments per page.
		 */
		public int page = 1;
		public final int pageSize = 30;
		public boolean uiVisible = false;
		public Snackbar backSnackbar;
		public Snackbar adSnackbar;
		/**
		 * Counts chapter moves toward the interstitial ad; see moveChapter.
		 */
		public int adCounter = 0;
		public Snackbar snackbar = null;

		public BookDetailsActivity() {
				new Handler();
		}

		@Override
		public final void onCreate(final Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				binding = (ChapterBindingBase) BaseBinding.inflate(getLayoutInflater(), R.layout.activity_book_details);
				setContentView(binding.root);

				FrameworkApplication.setActivity(this);
				Analytics.init();
				Analytics.trackScreen();

				Intent in = getIntent();
				LocaleHelper.logIntent(in);

				// A target extra of the form type/novel/book/chapter sets the whole position at
				// once; the chapter part is 1-based, so "main/1/2/3" gives bookType main, novelId
				// 1, bookOrder 2 and chapterIndex 2.
				Bundle bundle = in.getExtras();
				if (bundle != null && bundle.containsKey("target")) {
						try {
								String target = bundle.getString("target");
								String[] parts = target.split("/");
								// With any other number of parts the fields keep their current
								// values, yet the preferences below are still written with them.
								if (parts.length == 4) {
										bookType = parts[0];
										isContinue = false;
										novelId = Integer.parseInt(parts[1]);
										bookOrder = Integer.parseInt(parts[2]);
										chapterIndex = Integer.parseInt(parts[3]) - 1;
								}
								ReadingPrefsKt.setLastBookOrder(bookType, bookOrder);
								ReadingPrefsKt.setLastReadChapter(bookOrder, chapterIndex, bookType);
								chapterIndex = LocaleHelper.clampIndex(chapterIndex, chapters.size() - 1);
								if (chapters.size() > 0) {
										ReadingPrefsKt.setLastReadChapterTitle(bookType, bookOrder, chapters.get(chapterIndex).getTitle());
								}
						} catch (Exception e) {
								e.printStackTrace();
								bookType = "main";
								isContinue = false;
								novelId = 1;
								bookOrder = 1;
								chapterIndex = 0;
						}
				}

				// Separate extras are read after the target, so each one that is present overrides
				// the matching target value; they are parsed with Integer.parseInt outside any
				// try, so a non-numeric value throws NumberFormatException here.
				if (getIntent() != null) {
						Bundle extras = getIntent().getExtras();

						// The type is read first, so the book and chapter preferences below are
						// written under the new type.
						if (extras != null && extras.containsKey("type")) {
								bookType = extras.getString("type");
						}
						if (extras != null && extras.containsKey("continue")) {
								isContinue = true;
						}
						if (extras != null && extras.containsKey("novelId")) {
								novelId = Integer.parseInt(extras.getString("novelId"));
						}
						if (extras != null && extras.containsKey("bookOrder")) {
								bookOrder = Integer.parseInt(extras.getString("bookOrder"));
								ReadingPrefsKt.setLastBookOrder(bookType, bookOrder);
						}
						if (extras != null && extras.containsKey("chapterOrder")) {
								// chapterOrder is 1-based like the last part of the target, and it
								// is stored with the bookOrder already taken from the extras
								// above.
								chapterIndex = Integer.parseInt(extras.getString("chapterOrder")) - 1;
								ReadingPrefsKt.setLastReadChapter(bookOrder, chapterIndex, bookType);
								chapterIndex = LocaleHelper.clampIndex(chapterIndex, chapters.size() - 1);
								if (chapters.size() > 0) {
										ReadingPrefsKt.setLastReadChapterTitle(bookType, bookOrder, chapters.get(chapterIndex).getTitle());
								}
						}
				}

				// A bookOrder still at 0 means neither source gave one, so it falls back to the
				// last book saved for this type, then to book 1.
				if (bookOrder == 0) {
						bookOrder = ReadingPrefsKt.getLastBookOrder(bookType);
						if (bookOrder == 0)
								bookOrder = 1;
				}
				// ChapterFormatter counts books from 0, so book 1 becomes index 0; the loads read
				// the current book through it.
				ChapterFormatter.currentBookIndex = bookOrder - 1;
				AnalyticsLogger.put(bookType, "pref_default", "last_book_type");
				AnalyticsLogger.attach(this);
		}

		@Override
		public final void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
		}

		@Override
		public final void onBackPressed() {
				// Back closes the topmost panel first, checked in the order translation, comments,
				// chapter menu. The exit logic below runs only when none of them is visible.
				if (binding.contentScroll.getVisibility() == View.VISIBLE) {
						binding.contentScroll.setVisibility(View.GONE);
						binding.contentTranslationBox.setVisibility(View.GONE);
				} else if (binding.commentsBox.getVisibility() == View.VISIBLE) {
						binding.commentsBox.setVisibility(View.GONE);
						binding.contentTranslationBox.setVisibility(View.GONE);
				} else if (binding.menuBookHeaderBox.getVisibility() == View.VISIBLE) {
						binding.menuBookHeaderBox.setVisibility(View.GONE);
				} else {
						// double tap to exit.
						if (backSnackbar == null) {
								// Created once and reused, so the isShown check below reflects the
								// previous press.
								backSnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.tap_to_back, Snackbar.LENGTH_SHORT);
								backSnackbar.setTextColor(ContextColors.getColor(R.color.brown));
								backSnackbar.getView().setBackgroundColor(ContextColors.getColor(R.color.fa));
						}

						// The first press only shows the hint; a second press while it is still on
						// screen, within Snackbar.LENGTH_SHORT, finishes the activity.
						if (!backSnackbar.isShown()) {
								backSnackbar.show();
							return;
						}
						finish();
				}
		}

		@Override
		public final boolean dispatchTouchEvent(MotionEvent event) {
				// A touch that goes down outside the focused text field clears its focus and hides
				// the keyboard; the event is still passed on unchanged.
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
				// Reapplies the locale from LocaleHelper to the application context before the
				// framework handles the change, instead of using the language in newConfig.
				LocaleHelper.applyLocale(getApplicationContext(), LocaleHelper.getLocale());
				super.onConfigurationChanged(newConfig);
		}

		@Override
		public final void attachBaseContext(Context base) {
				// The locale is applied before super attaches the base context, so resources
				// resolved through that context use it.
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
				// Text-to-speech is released both here and in onStop.
				TtsSettings.release();
		}

		@Override
		public final void onPause() {
				super.onPause();
				// Progress is saved on both pause and stop.
				saveProgress();
		}

		@Override
		public final void onStart() {
				super.onStart();
				// Only the first start wires the listeners; the integer passed to each
				// BookDetailsClickListener selects its action, and menuButton and iv_comment_back
				// share code 3.
				if (!initialized) {
						binding.backButton.setOnClickListener(new BookDetailsClickListener(this, 0));
						binding.readTranslationButton.setOnClickListener(new BookDetailsClickListener(this, 8));
						binding.menuBookHeaderBox.setVisibility(View.GONE);
						binding.contentTranslationScroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));
						binding.commentsReloadButton.setOnClickListener(new BookDetailsClickListener(this, 9));
						binding.commentsButton.setOnClickListener(new BookDetailsClickListener(this, 10));
						binding.goDownButton.setOnClickListener(new BookDetailsClickListener(this, 11));
						binding.goTopButton.setOnClickListener(new BookDetailsClickListener(this, 12));
						binding.prevChapterButton.setOnClickListener(new BookDetailsClickListener(this, 13));
						binding.stopSpeakContentButton.setOnClickListener(new DrawerClickListener(14));
						binding.contentScroll.setVisibility(View.GONE);
						binding.contentTranslationBox.setVisibility(View.GONE);
						// The next button stays invisible unless key_support_english is set;
						// toggleUi repeats this check after it shows the controls.
						if (!AnalyticsLogger.getBoolean("key_support_english", false)) {
								binding.nextChapterButton.setVisibility(View.INVISIBLE);
						}
						binding.nextChapterButton.setOnClickListener(new BookDetailsClickListener(this, 14));
						binding.chapterContentView.setOnClickListener(new BookDetailsClickListener(this, 1));
						binding.contentTranslationScroll.setOnClickListener(new BookDetailsClickListener(this, 2));
						binding.commentsBox.setVisibility(View.GONE);
						binding.menuButton.setOnClickListener(new BookDetailsClickListener(this, 3));
						binding.userCommentsList.addOnScrollListener(new CommentsScrollListener(1, this));
						binding.speakContentButton.setOnClickListener(new BookDetailsClickListener(this, 4));
						binding.commentsMoreView.setOnClickListener(new BookDetailsClickListener(this, 5));
						findViewById(R.id.iv_comment_back).setOnClickListener(new BookDetailsClickListener(this, 3));
						binding.contentTranslationBox.setOnClickListener(new BookDetailsClickListener(this, 6));
						// Tag 0 marks the chapter as not liked; bindChapterStats reads 1 as liked.
						binding.chapterLikesView.setTag(0);
						binding.chapterLikesView.setOnClickListener(new BookDetailsClickListener(this, 7));

						Preconditions.requireAll(new View[]{
								binding.contentTranslationScroll,
								binding.chapterContentView});
						Preconditions.requireAll(new View[]{
								binding.commentsReloadButton,
								binding.commentsButton,
								binding.goDownButton,
								binding.goTopButton,
								binding.nextChapterButton,
								binding.prevChapterButton,
								binding.stopSpeakContentButton,
								binding.menuButton,
								binding.adViewBanner,
								binding.adViewBannerStartApp,
								binding.adViewBannerContent,
								binding.mrecContent});

						// adCounter starts at the chapter_limit_ads value, so with a limit of 5
						// the first chapter move already takes it to 6, which triggers the
						// interstitial branch in moveChapter.
						adCounter = AnalyticsLogger.getInt(5, "chapter_limit_ads");
						// The chapter list is requested before toggleUi(false) hides the controls.
						loadBookChapters();
						toggleUi(false);
						initialized = true;
				}

				// Banners are reloaded on every start, not only the first.
				AdsConfig.loadBanner(binding.adViewBanner);
				AdsConfig.loadBanner(binding.adViewBannerContent);
				if (!adsEnabled) {
						AdsConfig.loadBanner(binding.adViewBannerStartApp);
						AdsConfig.loadBanner(binding.mrecContent);
				}
		}

		@Override
		public final void onStop() {
				super.onStop();
				saveProgress();
				TtsSettings.release();
				// Stores a label of the form "A > B > T" under the key ma, built from the
				// formatted type, the book and the current chapter title; with no chapters it
				// becomes "A > B " without a title, and any exception here is only printed.
				try {
						Object[] args = new Object[]{
								ChapterFormatter.formatBookType(bookType),
								ChapterFormatter.formatBookOrder(bookOrder),
								chapters.size() > 0 ? "> " + chapters.get(chapterIndex).getTitle() : ""
						};
						AnalyticsLogger.put(String.format("%s > %s %s", args), "pref_default", "ma");
				} catch (Exception e) {
						e.printStackTrace();
				}
		}

		public final void saveProgress() {
				// Book and chapter are saved only once a chapter list is loaded; the scroll offset
				// is saved either way.
				if (bookOrder > 0 && chapters.size() > 0) {
						ReadingPrefsKt.setLastBookOrder(bookType, bookOrder);
						// setLastReadBook takes the 0-based book index, while the other calls take
						// the 1-based bookOrder.
						ReadingPrefsKt.setLastReadBook(bookType, bookOrder - 1);
						ReadingPrefsKt.setLastReadChapter(bookOrder, chapterIndex, bookType);
						ReadingPrefsKt.setLastReadChapterTitle(bookType, bookOrder, chapters.get(chapterIndex).getTitle());
				}
				scrollY = binding.contentTranslationScroll.getScrollY();
				ReadingPrefsKt.setLastReadChapterTextPos(bookType, bookOrder, chapterIndex, scrollY);
		}

		/**
		 * move is a book step such as -1 or +1; outside 1..ChapterFormatter.bookCount the old
		 * order is restored and the screen closes, opening NovelDetailsActivity first when
		 * launched with continue. Example: bookOrder 3 with bookCount 3 and move +1 gives 4, so
		 * bookOrder goes back to 3 and the activity finishes.
		 */
		public final void switchBook(int move) {
				int preIndex = bookOrder;
				bookOrder += move;

				if (bookOrder < 1 || bookOrder > ChapterFormatter.bookCount) {
						bookOrder = preIndex;
						if (isContinue) {
								String[] args = new String[]{
										"type", bookType,
										"novelId", String.valueOf(novelId)
								};
								FrameworkApplication.startActivityWithExtras(NovelDetailsActivity.class, args);
								finish();
						} else {
							finish();
						}
						return;
				}
				// getBook() in the load below names the book being opened.
				ChapterFormatter.currentBookIndex = bookOrder - 1;

				// The previous book order is handed to the load callback together with code 16.
				loadBookChapters(new PendingBookSwitch(this, preIndex, 16));
		}

		/**
		 * Nothing happens when the clamped index equals the current one, for example moving +1
		 * from the last chapter; otherwise the scroll offset is saved for the old chapter and
		 * restored for the new one.
		 */
		public final void moveChapter(int move) {
				if (chapters.size() == 0) {
					return;
				}

				int index = LocaleHelper.clampIndex(chapterIndex + move, chapters.size() - 1);
				if (chapterIndex != index) {
						scrollY = binding.contentTranslationScroll.getScrollY();
						ReadingPrefsKt.setLastReadChapterTextPos(bookType, bookOrder, chapterIndex, scrollY);

						// The old row is deselected before chapterIndex changes, because
						// notifyItemChanged is called with the index.
						chapters.get(chapterIndex).selected = false;
						chapterAdapter.notifyItemChanged(chapterIndex);

						chapterIndex = index;
						scrollY = ReadingPrefsKt.getLastReadChapterTextPos(bookOrder, chapterIndex, bookType);
						ReadingPrefsKt.setLastReadChapterTextPos(bookType, bookOrder, chapterIndex, scrollY);

						chapters.get(chapterIndex).selected = true;
						chapterAdapter.notifyItemChanged(chapterIndex);
						ReadingPrefsKt.setLastReadChapter(bookOrder, chapterIndex, bookType);
						ReadingPrefsKt.setLastReadChapterTitle(bookType, bookOrder, chapters.get(chapterIndex).getTitle());
						binding.menuBookHeaderBox.setVisibility(View.GONE);
						// Every real chapter change counts toward the interstitial.
						adCounter++;

						// With a limit L above 1, the move that brings adCounter to L-1 shows a
						// notice, and the move that reaches L or more shows the interstitial and
						// resets the counter to 0; for L = 5 these are the 4th and 5th moves after
						// a reset.
						if (AnalyticsLogger.getInt(5, "chapter_limit_ads") > 1 && adCounter == (AnalyticsLogger.getInt(5, "chapter_limit_ads") - 1)) {
								Snackbar notice = Snackbar.make(findViewById(android.R.id.content), "An interstitial ad will display soon.", Snackbar.LENGTH_SHORT);
								notice.setTextColor(ContextColors.getColor(R.color.snack_text));
								notice.getView().setBackgroundColor(ContextColors.getColor(R.color.snack_bg));

								if (!notice.isShown()) {
										notice.show();
								} else {
									notice.dismiss();
								}

								// adSnackbar is built once and reused, unlike the notice above,
								// which is made anew on each call.
								if (adSnackbar == null) {
									adSnackbar = Snackbar.make(findViewById(android.R.id.content), "An interstitial ad will display soon.", Snackbar.LENGTH_SHORT);
									adSnackbar.setTextColor(ContextColors.getColor(R.color.brown));
									adSnackbar.getView().setBackgroundColor(ContextColors.getColor(R.color.fa));
								}

								if (!adSnackbar.isShown()) {
										adSnackbar.show();
								}
						} else if (AnalyticsLogger.getInt(5, "chapter_limit_ads") > 1 && adCounter >= AnalyticsLogger.getInt(5, "chapter_limit_ads")) {
								AdsConfig.showInterstitial();
								adCounter = 0;
						}

						// Content for the new chapterIndex is requested last, after the
						// preferences and list state are updated.
						loadChapter();
				}
		}

		/**
		 * Only the first callback passed is used; when the current book's task reports a status
		 * other than "done", the cached file book_chapters_novel_book is deleted before the
		 * request, for example book_chapters_1_2 for novel 1, book 2.
		 */
		public final void loadBookChapters(PendingBookSwitch... callback) {
				final PendingBookSwitch fCallback = callback.length > 0 ? callback[0] : null;

				cacheTask = ChapterFormatter.getBook();
				if (cacheTask != null) {
						String fileName = String.format("book_chapters_%d_%d", novelId, bookOrder);
						cacheTask.refresh();
						if (!cacheTask.status.equals("done")) {
								AppUtils.deleteDbFile(fileName);
						}
				}

				int novel = novelId;
				int book = bookOrder;
				ContentCallback listener = new ContentCallback(this, 0, fCallback);
				// The same name is sent as cacheFile, together with the action b_info, the novel,
				// the book and the language.
				String cacheFile = String.format("book_chapters_%d_%d", novel, book);
				Bundle params = new Bundle();
				params.putString("tag", "sync_BookChaptersHeaders");
				params.putString("cacheFile", cacheFile);
				params.putString("a", "b_info");
				params.putString("n", String.valueOf(novel));
				params.putString("b", String.valueOf(book));
				params.putString("l", LocaleHelper.getLanguage());
				AppUtils.sendSyncRequest(AppUtils.syncUrl, params, 4, listener);
		}

		public final void loadChapter(PendingBookSwitch... callback) {
				final PendingBookSwitch fCallback = callback.length > 0 ? callback[0] : null;

				cacheTask = ChapterFormatter.getBook();
				if (cacheTask != null) {
						// Chapter cache names use the 1-based chapter and the language, so novel
						// 1, book 2, chapterIndex 2 with language en gives chapter_1_2_3_en.
						String fileName = String.format("chapter_%d_%d_%d_%s", novelId, bookOrder, chapterIndex + 1, LocaleHelper.getLanguage());
						cacheTask.refresh();
						if (!cacheTask.status.equals("done")) {
								AppUtils.deleteDbFile(fileName);
						}
				}

				// The request carries the 1-based chapter number.
				AppUtils.syncChapterContent(novelId, bookOrder, chapterIndex + 1, "", new ChapterLoadListener(this, fCallback, 0));
				ChapterFormatter.prefetch(novelId);
		}

		/**
		 * Requests the current chapter's comments for the current page, 30 per page, using the
		 * chapter's own order and id rather than chapterIndex.
		 */
		public final void loadChapterDetails() {
				if (chapters.size() == 0) {
					return;
				}

				ChapterItem chapter = chapters.get(chapterIndex);
				AppUtils.syncChapterComments(novelId, chapter.chapterOrder, chapter.id, page, pageSize, new CommentsLoadListener(this, chapter, 0));
		}

		/**
		 * With no argument the controls flip, and with one argument they take that state. The
		 * current state is read from prevChapterButton's visibility, and the method returns early
		 * when nothing changes, so toggleUi(false) with the controls already hidden does nothing.
		 */
		public final void toggleUi(boolean... visible) {
				boolean currentVisible = binding.prevChapterButton.getVisibility() == View.VISIBLE;
				uiVisible = !currentVisible;

				if (visible.length > 0) {
						uiVisible = visible[0];
				}

				if (currentVisible == uiVisible) return;

				// The title is set only when chapters exist, and the chapter part is added only
				// when there is more than one chapter.
				if (uiVisible && chapters.size() > 0 && chapterIndex >= 0) {
						Object[] args = new Object[]{
								ChapterFormatter.formatBookType(bookType),
								ChapterFormatter.formatBookOrder(bookOrder),
								chapters.size() > 1 ? "> " + chapters.get(chapterIndex).getTitle() : ""
						};
						binding.chapterTitleUiView.setText(String.format("%s > %s %s", args));
				}

				binding.backButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.readTranslationButton.setVisibility(uiVisible && chapters.size() > 1 ? View.VISIBLE : View.INVISIBLE);
				binding.menuButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.nextChapterButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.prevChapterButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.stopSpeakContentButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.goTopButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.goDownButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.commentsReloadButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.commentsButton.setVisibility(uiVisible ? View.VISIBLE : View.INVISIBLE);
				binding.chapterTitleUiView.clearAnimation();
				if (uiVisible) {
						// show interface.
						YoYo.with(Techniques.SlideInDown).duration(500).onStart(new BookDetailsCallback(this, 0)).playOn(binding.chapterTitleUiView);
				} else {
						// hide interface.
						YoYo.with(Techniques.SlideOutUp).duration(500).onEnd(new BookDetailsCallback(this, 1)).playOn(binding.chapterTitleUiView);
				}
				if (!AnalyticsLogger.getBoolean("key_support_english", false)) {
						binding.nextChapterButton.setVisibility(View.INVISIBLE);
				}
				// Both states hide the status bar; only the hidden state also hides the navigation
				// bar.
				if (uiVisible) {
						getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				} else {
						// hide navigation & statusbar
						getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				}
		}

		/**
		 * Views and likes are shown through CountFormatter, and the like icon follows the tag on
		 * chapterLikesView, where 1 means liked.
		 */
		public final void bindChapterStats(ChapterItem chapter) {
				binding.chapterViewsView.setText(CountFormatter.format(Long.valueOf(chapter.views)));

				boolean isLiked = (int) binding.chapterLikesView.getTag() == 1; //1 = like
				binding.chapterLikesView.setText(CountFormatter.format(Long.valueOf(chapter.likes)));

				if (isLiked) {
						ViewHelper.setDrawable(binding.chapterLikesView, R.drawable.ic_likes_filled);
				} else {
						ViewHelper.setDrawable(binding.chapterLikesView, R.drawable.ic_likes_outline);
				}
		}

    /**
     * Maps bookType to its title string; any type not listed gets read_novel, the same as main.
     */
    public final int getTypeTitleRes() {
        if (bookType.equals("main")) {
            return R.string.read_novel;

        } else if (bookType.equals("summary")) {
            return R.string.summaries;

        } else if (bookType.equals("couple")) {
            return R.string.pingxie_couple;

        } else if (bookType.equals("funfacts")) {
						return R.string.fun_facts;

        } else if (bookType.equals("other")) {
            return R.string.others;
        }

        return R.string.read_novel;
    }
}
