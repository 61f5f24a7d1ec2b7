/*
 * Launches MainActivity under Robolectric against a local StubServer named through the app.server
 * system property, and checks the home screen's behaviour from startup through options, theming
 * and back navigation. Before each test the static singletons of the dialogs, ad manager, update
 * checker and storage are cleared, so every launch builds them anew. Asynchronous work is observed
 * with waitUntil, which idles the main looper between checks. launch drains every activity started
 * during setup, so a later getNextStartedActivity returns the intent that a click in the test
 * caused. Preferences are read back through AnalyticsLogger to confirm what each action stored.
 */
package com.galvator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import ads.AdManager;
import app.collections.ReadingPrefsKt;
import app.storage.DbStorage;
import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;
import dialogs.WhatsNewDialog;
import logging.AnalyticsLogger;
import network.ChapterFormatter;
import startup.AgeGateDialog;
import startup.UpdateChecker;
import stubserver.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.url());
        // These statics outlive a test in the same process, so clearing them keeps one test's
        // dialogs and ads out of the next.
        AgeGateDialog.instance = null;
        WhatsNewDialog.instance = null;
        UpdateChecker.instance = null;
        AdManager.instance = null;
        DbStorage.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server");
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), idling the main looper before each
     * check so queued callbacks run. It returns silently on timeout, leaving the following
     * assertion to fail.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Accepting the gate stores the am flag, so setting it first makes the launch behave as if the
     * gate had already been accepted.
     */
    static MainActivity launch(boolean gateAccepted) {
        if (gateAccepted) {
            AnalyticsLogger.setFlag("am", true);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The empty loop drains every activity that the launch itself started.
        while (app().getNextStartedActivity() != null) {
        }
        return activity;
    }

    static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    static String pref(String key) {
        // Reads a string from the pref_default store, giving null when the key is missing.
        return AnalyticsLogger.getString("pref_default", key, null);
    }

    @Test
    public void launchStoresSettingsLoadsTheSectionAndShowsTheContinueLabel() throws Exception {
        // Saves a reading position of section main, book order 2 and chapter title "Chapter 3",
        // from which the continue label is built.
        AnalyticsLogger.put("main", "pref_default", "last_book_type");
        ReadingPrefsKt.setLastReadBook("main", 1);
        ReadingPrefsKt.setLastBookOrder("main", 2);
        ReadingPrefsKt.setLastReadChapterTitle("main", 2, "Chapter 3");
        // Resetting to 0 makes the wait below end only once loading has set the value to 1.
        ChapterFormatter.novelId = 0;
        MainActivity activity = launch(true);
        waitUntil(() -> ChapterFormatter.novelId == 1);
        assertTrue(AnalyticsLogger.getBoolean("key_support_english", false));
        assertEquals(View.GONE, activity.binding.genreView.getVisibility());
        assertEquals(View.VISIBLE, launch(true).binding.genreView.getVisibility());
        assertEquals(4, AnalyticsLogger.getInt(0, "chapter_limit_ads"));
        assertTrue(ChapterFormatter.bookCount > 0);
        assertEquals(View.VISIBLE, activity.binding.headerLayout.getVisibility());
        // The label joins the section name, the book label for order 2 and the saved chapter title
        // with " > ".
        assertEquals(activity.getString(R.string.read_novel) + " > " + activity.getString(R.string.book_label, 2) + " > Chapter 3",
                activity.binding.chaptersView.getText().toString());
        // Continue reading opens the reader at the saved section and book.
        activity.findViewById(R.id.box_main_continue_reading).performClick();
        Intent reader = app().getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("main", reader.getStringExtra("type"));
        assertEquals("2", reader.getStringExtra("bookOrder"));
        // All extras are strings, including the order "2" and the continue flag "true".
        assertEquals("true", reader.getStringExtra("continue"));
    }

    @Test
    public void offlineLaunchProceedsAtOnceWithoutAnyRequest() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launch take the offline path: a toast, no request to the
        // server, and the default start label.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.offline_mode_des), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests.get());
        assertEquals(activity.getString(R.string.start_reading_now), activity.binding.chaptersView.getText().toString());
    }

    @Test
    public void firstRunShowsTheGateWhoseAcceptStoresAmAndShowsWhatsNew() throws Exception {
        // Without the am flag, the gate is shown and the continue label stays at its default.
        MainActivity activity = launch(false);
        AgeGateDialog gate = AgeGateDialog.instance;
        assertTrue(gate.dialog.isShowing());
        assertEquals(activity.getString(R.string.start_reading_now), activity.binding.chaptersView.getText().toString());
        gate.privacyButton.performClick();
        assertTrue(app().getNextStartedActivity().getData().toString().endsWith("privacy.html"));
        // Accepting stores am, closes the gate and opens what's new, whose hint shows the stored
        // old_version.
        gate.acceptButton.performClick();
        assertTrue(AnalyticsLogger.getBoolean("am", false));
        assertFalse(gate.dialog.isShowing());
        assertTrue(WhatsNewDialog.instance.dialog.isShowing());
        assertEquals(AnalyticsLogger.getString("pref_settings", "old_version", ""), activity.binding.hintView.getText().toString().replace("Version: ", ""));
        // A later launch shows no gate; the update check answers and what's new (same version) gives way to the ad.
        AgeGateDialog.instance = null;
        // AgeGateDialog.instance was cleared just before, so staying null proves that this launch
        // created no gate.
        launch(false);
        assertNull(AgeGateDialog.instance);
        // Waits up to about 5 seconds for the update check to answer and the ad manager to be
        // created.
        waitUntil(() -> AdManager.instance != null);
        assertTrue(AdManager.instance != null);
    }

    @Test
    public void menuEntriesOpenTheirScreensWithTheirExtras() {
        MainActivity activity = launch(true);
        // entries and expected are parallel arrays. Each row gives the started activity's simple
        // name, its type extra and its novelId extra, with null where the extra is absent.
        int[] entries = {R.id.tv_home_menu_introduction, R.id.tv_home_menu_novel, R.id.tv_home_menu_characters, R.id.tv_home_menu_watch_movies,
                R.id.tv_home_menu_summary, R.id.tv_home_menu_pingxie, R.id.tv_home_menu_funfacts};
        String[][] expected = {{"IntroductionActivity", "intro", null}, {"NovelDetailsActivity", "main", "1"}, {"NovelDetailsActivity", "other", "6"},
                {"WatchMoviesActivity", null, null}, {"NovelDetailsActivity", "summary", "4"}, {"NovelDetailsActivity", "couple", "3"},
                {"NovelDetailsActivity", "funfacts", "5"}};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent intent = app().getNextStartedActivity();
            assertTrue(intent.getComponent().getClassName().endsWith("." + expected[i][0]));
            assertEquals(expected[i][1], intent.getStringExtra("type"));
            assertEquals(expected[i][2], intent.getStringExtra("novelId"));
        }
    }

    @Test
    public void optionsPanelSavesNameSwitchesLanguageThemeAndReminderTime() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // As the start does: the manifest's InitializationProvider initialises WorkManager.
        if (!WorkManager.isInitialized()) {
            // Skipped when WorkManager is already initialised in this process.
            Robolectric.setupContentProvider(InitializationProvider.class, "com.galvator.daomubiji.androidx-startup");
        }
        MainActivity activity = launch(true);
        activity.findViewById(R.id.iv_settings).performClick();
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals(activity.getString(R.string.options), activity.binding.descriptionView.getText().toString());
        // The name is saved on the keyboard's done action only.
        activity.binding.searchInput.setText("Ngô Tà");
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // After NEXT, the stored name still starts with the default name.
        assertTrue(pref("aj").startsWith(activity.getString(R.string.default_name)));
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ngô Tà", pref("aj"));
        // Reminder time: the picker's choice is shown and stored as HH:mm.
        activity.findViewById(R.id.tv_options_reminder_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 7 and minute 5 are stored and shown zero-padded as "07:05".
        picker.updateTime(7, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("07:05", pref("bo"));
        assertTrue(activity.binding.tagView.getText().toString().endsWith("07:05"));
        // Confirming the picker also enqueues exactly one unique work named reminder.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("reminder").get().size());
        // TTS settings, you may like, what's new.
        activity.findViewById(R.id.tv_options_tts).performClick();
        assertEquals("com.android.settings.TTS_SETTINGS", app().getNextStartedActivity().getAction());
        activity.findViewById(R.id.tv_options_you_may_likr).performClick();
        // The you-may-like entry makes AdManager create a loader.
        assertTrue(AdManager.instance.loader != null);
        activity.findViewById(R.id.tv_options_whatsnew).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // English switches the locale and recreates the screen; the next start reads the stored time back.
        activity.findViewById(R.id.tv_options_english).performClick();
        assertEquals("en", pref("bi"));
        // Besides the stored preference, the activity's resources now use the English locale.
        assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());
        MainActivity next = launch(true);
        assertTrue(next.binding.tagView.getText().toString().endsWith("07:05"));
    }

    static int background(Activity activity) {
        // Reads the background colour of the layout's root view. It fails with ClassCastException
        // if that background is not a ColorDrawable.
        return ((ColorDrawable) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void themeOptionRecreatesHomeAndTheReaderInItsColours() {
        MainActivity light = launch(true);
        assertEquals(0xFFFFF8F0, background(light));
        light.findViewById(R.id.iv_settings).performClick();
        light.findViewById(R.id.tv_options_theme_dark).performClick();
        // The dark option stores the dark_mode flag as true.
        assertTrue(AnalyticsLogger.getBoolean("dark_mode", false));
        // The home is created again in night colours: a dark page with light text.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the queued recreation run, after which the old instance is destroyed and
        // FrameworkApplication returns the new one.
        assertTrue(light.isDestroyed());
        MainActivity dark = (MainActivity) FrameworkApplication.getActivity();
        assertEquals(0xFF1E1B18, background(dark));
        // A luminance above 0.5 means the text colour is light.
        assertTrue(Color.luminance(dark.binding.tagView.getCurrentTextColor()) > 0.5f);
        // A reader opened from it, and the home on its next start, are dark too.
        BookDetailsActivity reader = Robolectric.buildActivity(BookDetailsActivity.class).create().get();
        assertEquals(0xFF1E1B18, background(reader));
        assertTrue(Color.luminance(reader.binding.chapterContentView.getCurrentTextColor()) > 0.5f);
        assertEquals(0xFF1E1B18, background(launch(true)));
        // Light turns them back.
        dark.findViewById(R.id.iv_settings).performClick();
        dark.findViewById(R.id.tv_options_theme_light).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After light is chosen and the looper idles, the recreated home shows the light
        // background again.
        assertEquals(0xFFFFF8F0, background(FrameworkApplication.getActivity()));
    }

    @Test
    public void emptyUserNameGetsADefaultNameOnTheNextStart() {
        MainActivity activity = launch(true);
        // On DONE an empty name is stored as it is. The next launch replaces it with the default
        // name followed by a space and four digits, and shows that name in searchInput.
        activity.binding.searchInput.setText("");
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", pref("aj"));
        MainActivity next = launch(true);
        assertTrue(pref("aj").matches(activity.getString(R.string.default_name) + " \\d{4}"));
        assertEquals(pref("aj"), next.binding.searchInput.getText().toString());
    }

    @Test
    public void shareSendsTheChooserAndReviewTakesTheUnavailablePath() {
        MainActivity activity = launch(true);
        // Share starts a chooser that wraps a send intent whose text begins with the share string.
        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_string)));
        // Logs are cleared first, so the match below can only come from the review click. The
        // review path logs that the store app is unavailable and starts no activity.
        ShadowLog.clear();
        activity.findViewById(R.id.iv_review).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Play Store app is either not installed")));
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void backClosesOptionsThenHintsThenFinishesAndATapOutsideHidesTheKeyboard() {
        MainActivity activity = launch(true);
        activity.findViewById(R.id.iv_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.searchInput.requestFocus();
        // Focus is set on both the view and the shadow activity, so the touch handler finds a
        // focused input whose keyboard it can hide.
        shadowOf(activity).setCurrentFocus(activity.binding.searchInput);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.binding.searchInput, 0);
        long now = SystemClock.uptimeMillis();
        // A down touch at (1, 1), away from the input, must hide the soft keyboard.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The first back press closes the options and shows the detail scroll again. The second
        // shows the exit snackbar without finishing, and the third finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.detailScroll.getVisibility());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(activity.exitSnackbar.isShown());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
