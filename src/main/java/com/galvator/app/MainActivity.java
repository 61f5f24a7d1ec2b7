/*
 * Runs the app's home screen and its startup work. onCreate sets the locale and layout, starts the
 * ad SDK, analytics, the default core app instance, text-to-speech and a messaging topic
 * subscription, and fills the server URL statics. It then either shows an age gate, until a stored
 * flag is set, or checks for updates. It also sends a startup check, turns a notification launch
 * intent into a stored popup, and registers a receiver for arriving notifications. onStart wires
 * the home views once per instance, and onResume and onPause drive the image slider and progress
 * label. Text-to-speech is released when the activity stops or is destroyed, and Back needs two
 * presses to exit.
 */
package com.galvator.app;

import actions.NotifyAction;

import app.ui.BaseActivity;

import adnetwork.StartAppHelper;

import ads.AdsConfig;

import analytics.Analytics;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.o0_2;

import app.media.AppInfo;

import app.util.BundleUtils;

import app.input.commit.CallbackAdapter;

import network.ChapterFormatter;
import chapters.InitialCheckListener;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galvator.app.specs.notification.MyBroadcastReceiver;
import com.galvator.app.specs.notification.MyNotificationReceiverActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.analytics.AppUtils;

import compat.ReceiverCompat;

import network.NetworkState;

import app.databinding.BookDetailBindingBase;

import listeners.CloseListener;
import listeners.EditorActionListener;

import execution.TaskExecutor;

import app.tasks.FetchNotificationsTask;
import threads.MainThreadTask;

import firebaseinit.CoreApp;
import firebaseinit.CoreOptions;

import logging.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Random;

import locale.LocaleHelper;

import ui.menu.DrawerClickListener;
import ui.menu.MainActionHost;
import ui.menu.MainClickListener;
import app.bookdetails.listeners.DataLoadCallback;
import ui.menu.ReminderTimeListener;
import ui.menu.WhatsNewLauncher;

import app.http.HttpCall;
import app.http.HttpRequest;

import app.dialog.BlockingPopup;
import app.dialog.NotificationHelper;
import app.dialog.NotificationItem;

import org.json.JSONObject;

import pairs.ValuePair;

import app.collections.ReadingPrefsKt;

import queue.RequestQueue;

import app.analytics.runner.TaskCompletionWaiter;

import app.session.SessionManager;

import com.google.android.material.snackbar.Snackbar;

import startup.AgeGateClickListener;
import startup.AgeGateDialog;
import startup.UpdateChecker;
import startup.Urls;

import app.storage.DbStorage;

import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskListener;
import app.tasks.CompletionSource;

import helpers.ObjectUtils;

import tts.TtsInstance;
import tts.TtsSettings;

import v4.IdProvider;
import v4.ContextColors;
import util.ScreenUtils;
import util.UiUtils;

import binding.BaseBinding;

/**
 * Every method reads views through binding, so nothing here may run before onCreate has inflated
 * it.
 */
public class MainActivity extends BaseActivity {

	public static final int HOME_SCREEN = 0;

	/**
	 * True from onStop (or onDestroy) until the next onResume clears it.
	 */
	public boolean isStopped = false;

	/**
	 * Created on the first Back press at the home view and reused for the life of the activity.
	 */
	public Snackbar exitSnackbar;

	/**
	 * Keeps the view setup in onStart to the first start of this instance; the ad banners below it
	 * still refresh on every start.
	 */
	public boolean listenersAttached = false;

	/**
	 * The popup step in onCreate skips a notification whose key equals this entry's key.
	 */
	public NotificationItem lastNotification = null;
	// Registered in onCreate, unregistered in onDestroy.
	public MyBroadcastReceiver notificationReceiver;

	/**
	 * Set in onCreate; the other methods read views from it without a null check.
	 */
	public BookDetailBindingBase binding;

	@Override
	public final void applyOverrideConfiguration(Configuration configuration) {
		configuration.setLocale(LocaleHelper.getLocale());
		super.applyOverrideConfiguration(configuration);
	}

	@Override
	public final void attachBaseContext(Context context) {
		// The stored locale is applied before the context becomes the base context, so resources
		// loaded during creation already use it.
		LocaleHelper.applyLocale(context, LocaleHelper.getLocale());
		super.attachBaseContext(context);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// The focus check runs once per touch, not on every move.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			View currentFocus = getCurrentFocus();
			// Only a focused EditText is handled; a touch outside its visible rectangle clears the
			// focus and hides the keyboard.
			if (currentFocus instanceof EditText) {
				Rect rect = new Rect();
				// getGlobalVisibleRect gives screen coordinates, which match getRawX and getRawY
				// rather than the view-relative getX and getY.
				currentFocus.getGlobalVisibleRect(rect);
				if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
					currentFocus.clearFocus();
					((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
				}
			}
		}
		// The event is always passed on, so the tap that dismisses the keyboard still reaches the
		// view under it.
		return super.dispatchTouchEvent(motionEvent);
	}

	/**
	 * Attaches a fresh WhatsNewLauncher for this activity to the UpdateChecker singleton before
	 * the network test, so the listener is replaced even when offline and nothing is sent.
	 */
	public final void fetchRemoteConfig() {
		if (UpdateChecker.instance == null) {
			UpdateChecker.instance = new UpdateChecker();
		}
		UpdateChecker config = UpdateChecker.instance;
		config.listener = new WhatsNewLauncher(this);
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) FrameworkApplication.getContext().getSystemService("connectivity")).getActiveNetworkInfo();
		// Returns when there is no active network, or when it is neither connected nor connecting.
		if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())) {
			return;
		}
		String str = Urls.updateCheckUrl;
		HttpRequest net = new HttpRequest(str);
		net.addParam("appID", "10");
		net.addParam("version", AppInfo.getInstance().getVersionName());
		// The same UpdateChecker instance is the request tag and is handed to the
		// TaskCompletionWaiter listener; unlike the startup check, this call goes through the
		// shared RequestQueue.
		net.tag = config;
		net.priority = 1;

		HttpCall callable = new HttpCall(net);
		callable.responseType = 1;
		callable.listener = new TaskCompletionWaiter(12, config);
		RequestQueue.getInstance().add(callable);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onBackPressed() {
		// While a content page is open, Back returns to the home view
		// instead of prompting to exit.
		if (this.binding.contentLayout.getVisibility() == View.VISIBLE) {
			this.binding.contentLayout.setVisibility(View.GONE);
			this.binding.detailScroll.setVisibility(View.VISIBLE);
			this.binding.descriptionView.setText(R.string.daomubiji);
			return;
		}
		// Built once; its colors are set only here.
		if (exitSnackbar == null) {
			exitSnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.tap_to_exit, Snackbar.LENGTH_SHORT);
			exitSnackbar.setTextColor(ContextColors.getColor(R.color.white));
			exitSnackbar.getView().setBackgroundColor(ContextColors.getColor(R.color.black));
		}
		// The first Back shows the snackbar, and a second Back while it is still visible finishes
		// the activity. Once it has hidden, the next Back shows it again.
		if (!exitSnackbar.isShown()) {
			exitSnackbar.show();
		} else {
			finish();
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		String language = configuration.locale.getLanguage();

		// Reapplies the stored locale to the application context, so a system configuration change
		// does not switch the app language.
		LocaleHelper.applyLocale(getApplicationContext(), LocaleHelper.getLocale());
		super.onConfigurationChanged(configuration);
	}

	@Override
	public final void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		LayoutInflater layoutInflater = getLayoutInflater();
		this.binding = (BookDetailBindingBase) BaseBinding.inflate(layoutInflater, R.layout.activity_main);

		this.setTheme(R.style.MyTheme);
		this.setContentView(binding.root);

		// Records this activity as current and as the launch target; the "launch" and "reminder"
		// notification path below starts launchTarget.
		FrameworkApplication.setActivity(this);
		FrameworkApplication.launchTarget = MainActivity.class;
		String str = getString(R.string.startapp_app_id);
		// The ad SDK is started only when ads are enabled, and only once per process through
		// StartAppHelper.initialized, with test ads off and return ads on.
		if (AdsConfig.enabled) {
			AdsConfig.requested = true;
			AdsConfig.appId = str;
			if (!StartAppHelper.initialized) {
				StartAppSDK.init(FrameworkApplication.getContext(), str, true);
				StartAppSDK.setTestAdsEnabled(false);
				StartAppSDK.enableReturnAds(true);
				StartAppHelper.initialized = true;
			}
		}

		AnalyticsLogger.attach(this);

		// Asks for both storage permissions under request code 104.
		AnalyticsLogger.requestPermissions(104, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

		// Set up the default app instance only once.
		Context applicationContext = FrameworkApplication.getContext();
		// Checking and creating the "[DEFAULT]" instance both happen under CoreApp.LOCK, so two
		// callers cannot both create it; when no options can be read from resources, nothing is
		// initialized.
		synchronized (CoreApp.LOCK) {
			if (CoreApp.INSTANCES.containsKey("[DEFAULT]")) {
				CoreApp.getInstance();
			} else {
				CoreOptions options = CoreOptions.fromResource(applicationContext);
				if (options != null) {
					CoreApp.initialize(applicationContext, options);
				}
			}
		}

		AnalyticsLogger.attach(this);

		TtsSettings.initListener = TtsInstance.INSTANCE;
		TtsSettings.init();

		Context appContext = FrameworkApplication.getContext();
		if (!o0_2.j) {
			Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
			if (o0_2.i == null) {
				o0_2.i = new o0_2();
			}
			o0_2 appManager = o0_2.i;

			new ArrayList();
			appManager.getClass();
			o0_2.j = true;
		}

		// When LocaleHelper has no user id, a new id is stored under "bj" in "pref_default"; the
		// display name below works the same way under "aj".
		if (LocaleHelper.getUserId().isEmpty()) {
			AnalyticsLogger.put(IdProvider.newId(), "pref_default", "bj");
		}

		if (LocaleHelper.getUserName().isEmpty()) {
			// The default name is the name resource followed by a number from 0001 to 0999:
			// nextInt(999) gives 0 to 998, plus 1, padded by %04d, so 41 becomes "0042".
			AnalyticsLogger.put(String.format("%s %04d", getString(R.string.default_name), (new Random()).nextInt(999) + 1), "pref_default", "aj");
		}

		// The topic name comes from key "bx" in "pref_default", falling back to "daomubiji".
		String string = "" + AnalyticsLogger.getString("pref_default", "bx", "daomubiji");
		FirebaseMessaging instance = FirebaseMessaging.c();
		instance.getClass();
		CallbackAdapter callbackAdapter = new CallbackAdapter(19, string);
		Task topicsTask = instance.h;
		topicsTask.getClass();
		TaskExecutor mainThread = TaskExecutors.MAIN_THREAD;
		Task resultTask = new Task();
		// The listener pairs the main-thread executor, the CallbackAdapter and resultTask. It is
		// queued on topicsTask before flushIfComplete is called, and NotifyAction(3) is attached
		// to resultTask afterwards.
		TaskListener taskListener = new TaskListener(mainThread, callbackAdapter, resultTask);
		topicsTask.listenerQueue.enqueue(taskListener);
		topicsTask.flushIfComplete();
		resultTask.addListener(new NotifyAction(3));

		NotificationHelper.legacyReceiverClass = MyBroadcastReceiver.class;
		NotificationHelper.receiverClass = MyNotificationReceiverActivity.class;
		Analytics.init();
		Analytics.getInstance();
		DbStorage.initialize(AppUtils.getDbDirectory());

		// These AppUtils statics are shared by the whole process and reset on every onCreate;
		// syncUrl and chapterUrl are built from pathOne, so pathOne must be assigned first.
		AppUtils.dbPath = "cfg.json";

		AppUtils.pathThree = "https://app-server.example/products/oltools/notif.php";
		AppUtils.pathTwo = "https://app-server.example/products/hestia/first.php";
		AppUtils.pathOne = "https://app-server.example/products/daomubiji/";
		AppUtils.syncUrl = ObjectUtils.concat(new StringBuilder(), AppUtils.pathOne, "android.php");
		AppUtils.chapterUrl = ObjectUtils.concat(new StringBuilder(), AppUtils.pathOne, "comments.php");

		// While the "am" flag is false, the age gate is shown and the update check is not started
		// from here; once it is true, the update check runs directly.
		if (!AnalyticsLogger.getBoolean("am", false)) {

			if (AgeGateDialog.instance == null) {
				AgeGateDialog.instance = new AgeGateDialog();
			}
			AgeGateDialog ageGate = AgeGateDialog.instance;
			WhatsNewLauncher launcher = new WhatsNewLauncher(this);
			ageGate.activity = this;
			ageGate.listener = launcher;

			ageGate.view = LayoutInflater.from(this).inflate(R.layout.age_gate, (ViewGroup) null);
			ageGate.termsButton = (TextView) ageGate.view.findViewById(R.id.ag_buttons_tou);
			ageGate.eulaButton = (TextView) ageGate.view.findViewById(R.id.ag_buttons_eula);
			ageGate.privacyButton = (TextView) ageGate.view.findViewById(R.id.ag_buttons_pp);
			ageGate.acceptButton = (TextView) ageGate.view.findViewById(R.id.ag_buttons_accept);

			// Codes 0 to 3 go to the terms, EULA, privacy and accept buttons, and all four share
			// the one AgeGateDialog.
			ageGate.termsButton.setOnClickListener(new AgeGateClickListener(ageGate, 0));
			ageGate.eulaButton.setOnClickListener(new AgeGateClickListener(ageGate, 1));
			ageGate.privacyButton.setOnClickListener(new AgeGateClickListener(ageGate, 2));
			ageGate.acceptButton.setOnClickListener(new AgeGateClickListener(ageGate, 3));

			View gate = ageGate.view;
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(ageGate.activity, R.style.ExitDialogTheme);
				// Not cancelable, so Back and taps outside the dialog do not dismiss it.
				builder.setCancelable(false);
				ageGate.dialog = builder.create();
				// A view that still has a parent would make setContentView throw
				// IllegalStateException, so it is detached first.
				ViewGroup viewGroup = (ViewGroup) gate.getParent();
				if (viewGroup != null) {
					viewGroup.removeView(gate);
				}
				// The window size and content view are applied after show, on the dialog's live
				// window.
				ageGate.dialog.show();
				Window window = ageGate.dialog.getWindow();
				if (window != null) {
					// The width is the screen width minus 50 px (for example, 1080 gives 1030).
					int width = ScreenUtils.getScreenSize().x - 50;
					window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				ageGate.dialog.setContentView(gate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			fetchRemoteConfig();
		}

		// The host receives the startup check result; when offline, proceed is called at once so
		// startup does not wait for the network.
		MainActionHost actionHost = new MainActionHost(this);
		if (NetworkState.isConnected()) {
			String.format("LIVE>appFlow_InitialCheck> API= %s?&pid=%s&v=%s ", AppUtils.pathTwo, "10", AppInfo.getInstance().getVersionName());
			long nanoTime = System.nanoTime();

			HttpRequest httpRequest = new HttpRequest(AppUtils.pathTwo);
			httpRequest.addParam("pid", "10");
			httpRequest.addParam("v", AppInfo.getInstance().getVersionName());
			httpRequest.tag = "appFlow_InitialCheck";
			httpRequest.priority = 4;
			HttpCall task = new HttpCall(httpRequest);
			// Unlike the update check, this request is executed directly rather than queued, with
			// priority 4, and its start time and the host go to InitialCheckListener.
			task.execute(new InitialCheckListener(nanoTime, actionHost));

		} else {
			new JSONObject();
			actionHost.proceed();
		}

		FirebaseMessaging messaging = FirebaseMessaging.c();
		messaging.getClass();
		CompletionSource extraCallback = new CompletionSource();
		messaging.f.execute(new FetchNotificationsTask(messaging, 0, extraCallback));
		// NotifyAction(4) is attached to extraCallback's task after the fetch task is submitted.
		extraCallback.task.addListener(new NotifyAction(4));

		Intent intent1 = getIntent();
		LocaleHelper.logIntent(intent1);
		intent1.getAction();
		Bundle extras = intent1.getExtras();
		// Only a launch intent that carries a "reason" extra is handled as an opened notification.
		if (extras != null && extras.containsKey("reason")) {
			LocaleHelper.logIntent(intent1);
			NotificationItem entry = new NotificationItem();

			String action = intent1.getAction();
			Bundle extras1 = intent1.getExtras();
			String title = "";
			String type = "";
			String reason = "";
			String bigTitle = "";
			String dataUrl = "";
			String dataValue = "";
			String date = "";
			String imageUrl = "";
			String body = "";
			// Missing fields take defaults: action "fcm.info", type and reason "info", bigTitle
			// "New Message", and date the current time in milliseconds.
			if (extras1 != null) {
				action = BundleUtils.getString(extras1, "action", "fcm.info");
				type = BundleUtils.getString(extras1, "type", "info");
				reason = BundleUtils.getString(extras1, "reason", "info");
				bigTitle = BundleUtils.getString(extras1, "bigTitle", "New Message");
				dataUrl = BundleUtils.getString(extras1, "dataUrl");
				dataValue = BundleUtils.getString(extras1, "dataValue");
				date = BundleUtils.getString(extras1, "date", "" + System.currentTimeMillis());

				// Title, body and image URL prefer plain intent extras and fall back to the
				// "notif"-prefixed bundle keys.
				String titleExtra = intent1.getStringExtra("title");
				String bodyExtra = intent1.getStringExtra("body");
				String imageUrlExtra = intent1.getStringExtra("imageUrl");
				if (titleExtra == null) {
					titleExtra = BundleUtils.getString(extras1, "notifTitle");
				}
				if (bodyExtra == null) {
					bodyExtra = BundleUtils.getString(extras1, "notifBody");
				}
				if (imageUrlExtra == null) {
					imageUrl = BundleUtils.getString(extras1, "notifImageUrl");
				} else {
					imageUrl = imageUrlExtra;
				}
				body = bodyExtra;
				title = titleExtra;
			}

			// The key comes from "nid", or is a new id when that extra is absent; the duplicate
			// check below compares on it.
			entry.notificationKey = BundleUtils.getString(extras1, "nid", IdProvider.newId());
			entry.action = action;
			entry.title = title;
			entry.body = body;
			entry.imageUrl = imageUrl;
			entry.type = type;
			entry.reason = reason;
			entry.bigTitle = bigTitle;
			entry.dataUrl = dataUrl;
			entry.dataValue = dataValue;
			// date has to be a base-10 long, such as the millisecond default; parseLong throws
			// NumberFormatException on anything else, and onCreate does not catch it.
			entry.date = Long.parseLong(date);
			entry.seen = 0;
			entry.toJson();
			action.getClass();

			// For "launch" and "reminder", the launch target is started again with a MAIN/LAUNCHER
			// intent.
			if (action.equals("launch") || action.equals("reminder")) {
				Class cls = FrameworkApplication.launchTarget;
				Context context = FrameworkApplication.getContext();
				Intent intent = new Intent(context, cls);
				intent.setAction("android.intent.action.MAIN");
				intent.addCategory("android.intent.category.LAUNCHER");
				try {
					context.startActivity(intent);
				} catch (Exception e) {
					// The retry with FLAG_ACTIVITY_NEW_TASK happens only when the
					// error message asks for that flag. The exception is printed either way.
					if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					e.printStackTrace();
				}
			}
			NotificationItem previous = this.lastNotification;
			// The entry is stored, bound to the BlockingPopup singleton and shown only when its
			// key differs from lastNotification's; it then becomes lastNotification.
			if (previous == null || !previous.notificationKey.equals(entry.notificationKey)) {
				SessionManager.getInstance().addNotification(entry);
				entry.toJson();
				if (BlockingPopup.instance == null) {
					BlockingPopup.instance = new BlockingPopup();
				}
				BlockingPopup popup = BlockingPopup.instance;
				popup.bind(entry);
				NotifyAction notifyAction = new NotifyAction(1);
				popup.show(notifyAction);
				this.lastNotification = entry;
			}

		}

		// A "target" extra opens an in-app link whether or not a notification was handled.
		if (extras != null && extras.containsKey("target")) {
			UiUtils.openLink("inapp://", extras.getString("target"));
		}

		// The receiver wraps a MainThreadTask bound to this activity, and it is kept in
		// notificationReceiver so onDestroy can unregister it.
		MyBroadcastReceiver myBroadcastReceiver = new MyBroadcastReceiver(new MainThreadTask(2, this));
		notificationReceiver = myBroadcastReceiver;
		try {
			// From API 33, registration goes through ReceiverCompat; older versions use the plain
			// registerReceiver.
			if (Build.VERSION.SDK_INT >= 33) {

				ReceiverCompat.registerReceiver(this, myBroadcastReceiver, new IntentFilter("fcm_online_notif_arrived"));
			} else {
				registerReceiver(myBroadcastReceiver, new IntentFilter("fcm_online_notif_arrived"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		try {
			// Unregistering a receiver that was never registered throws IllegalArgumentException,
			// which this catch absorbs.
			unregisterReceiver(notificationReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Analytics analytics = Analytics.getInstance();
		analytics.getClass();
		TextToSpeech textToSpeech = TtsSettings.textToSpeech;
		if (textToSpeech != null) {
			// stop ends any speech in progress before shutdown frees the engine.
			textToSpeech.stop();
			TtsSettings.textToSpeech.shutdown();
		}
		// isStopped keeps TtsSettings from being released a second time when onStop already did
		// it.
		if (!this.isStopped) {
			TtsSettings.release();
			this.isStopped = true;
			return;
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		ImageSlider slider = this.binding.imageSlider;
		slider.r.cancel();
		slider.r.purge();
	}

	@Override
	public final void onResume() {
		super.onResume();
		FrameworkApplication.setActivity(this);
		updateProgressLabel();
		binding.imageSlider.a(2000L);
		this.isStopped = false;
	}

	@Override
	public final void onStart() {
		super.onStart();
		if (!this.listenersAttached) {

			this.binding.descriptionView.setText(R.string.daomubiji);

			// The header becomes visible once the last book type is anything other than "-";
			// nothing here hides it again.
			if (!ReadingPrefsKt.getLastBookType().equals("-")) {
				this.binding.headerLayout.setVisibility(View.VISIBLE);
			}

			this.binding.headerLayout.setOnClickListener(new MainClickListener(this, 0));

			// DrawerClickListener codes 0 to 13 are each used once in this block, and
			// MainClickListener codes 0 to 6 are each used once with this activity.
			this.binding.categoryView.setOnClickListener(new DrawerClickListener(5));
			this.binding.statusView.setOnClickListener(new DrawerClickListener(6));
			this.binding.nameView.setOnClickListener(new DrawerClickListener(7));
			this.binding.likesView.setOnClickListener(new DrawerClickListener(8));
			this.binding.viewsView.setOnClickListener(new DrawerClickListener(9));
			this.binding.ratingView.setOnClickListener(new DrawerClickListener(10));
			this.binding.authorView.setOnClickListener(new DrawerClickListener(11));
			this.binding.sectionTitleView.setOnClickListener(new DrawerClickListener(12));
			this.binding.moreView.setOnClickListener(new DrawerClickListener(13));
			this.binding.introView.setOnClickListener(new DrawerClickListener(0));
			this.binding.sortView.setOnClickListener(new DrawerClickListener(1));
			this.binding.hintView.setText(String.format("Version: %s", LocaleHelper.getAppVersion()));
			this.binding.backView.setOnClickListener(new DrawerClickListener(2));
			this.binding.commentView.setOnClickListener(new MainClickListener(this, 1));
			// The divider shows only while SessionManager reports unread notifications; because
			// this block runs once per instance, later starts do not refresh it.
			this.binding.dividerView.setVisibility(SessionManager.getInstance().hasUnreadNotifications() ? View.VISIBLE : View.GONE);
			this.binding.shareButton.setOnClickListener(new MainClickListener(this, 2));
			this.binding.detailScroll.setVisibility(View.VISIBLE);
			this.binding.contentLayout.setVisibility(View.GONE);

			this.binding.menuView.setOnClickListener(new MainClickListener(this, 3));
			this.binding.posterView.setOnClickListener(new MainClickListener(this, 4));

			// With no user name set, the field shows "Reader " plus the user id, so id abc gives
			// "Reader abc".
			String oc = LocaleHelper.getUserName();
			if (oc.isEmpty()) {
				oc = "Reader " + LocaleHelper.getUserId();
			}
			this.binding.searchInput.setText(oc);

			this.binding.searchInput.setOnEditorActionListener(new EditorActionListener(1, this));

			this.binding.genreView.setOnClickListener(new DrawerClickListener(3));

			this.binding.footerView.setOnClickListener(new DrawerClickListener(4));
			// The genre view is visible only when "key_support_english" is true; it defaults to
			// false.
			this.binding.genreView.setVisibility(AnalyticsLogger.getBoolean("key_support_english", false) ? View.VISIBLE : View.GONE);
			this.binding.updatedView.setOnClickListener(new MainClickListener(this, 5));
			this.binding.countView.setOnClickListener(new MainClickListener(this, 6));
			int reminderTime = LocaleHelper.getReminderTime();
			// The pair's values are cast to Integer as hour and minute. The same pair sets the
			// 12-hour picker (is24HourView false) and the label, so hour 7 and minute 5 print as
			// "07:05" after the reminder_at text.
			ValuePair time = UiUtils.toTimePair(reminderTime);

			ReminderTimeListener timeSetListener = new ReminderTimeListener(this);
			TimePickerDialog timePickerDialog = new TimePickerDialog(this, timeSetListener, ((Integer) time.first).intValue(), ((Integer) time.second).intValue(), false);
			this.binding.tagView.setText(String.format(LocaleHelper.getLocale(), "%s  %02d:%02d", getString(R.string.reminder_at), time.first, time.second));

			// The picker dialog is built once here, and the CloseListener with code 7 holds it.
			this.binding.tagView.setOnClickListener(new CloseListener(7, timePickerDialog));
			this.listenersAttached = true;
		}

		// These banners refresh on every start, outside the once-only block.
		AdsConfig.showBanner(this.binding.adViewBanner);
		AdsConfig.showBanner(this.binding.bannerContent);
	}

	@Override
	public final void onStop() {
		// Stops and releases text-to-speech each time the activity leaves the screen, and sets the
		// flag that onResume clears.
		super.onStop();
		TtsSettings.stop();
		TtsSettings.release();
		this.isStopped = true;
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Maps the last book type to an index: "the_nine" gives 2, "couple" 3, "summary" 4, "funfacts"
	 * 5 and "other" 6. "main" and any other value, "-" included, give 1.
	 */
	public static int getCurrentScreenIndex() {
		String str = ReadingPrefsKt.getLastBookType();
		if (!str.equals("main")) {
			if (str.equals("the_nine")) {
				return 2;
			}
			if (str.equals("couple")) {
				return 3;
			}
			if (str.equals("summary")) {
				return 4;
			}
			if (str.equals("funfacts")) {
				return 5;
			}
			if (str.equals("other")) {
				return 6;
			}
		}
		return 1;
	}

	/**
	 * Does the same three steps as the first branch of onBackPressed.
	 */
	public final void showHomeView() {
		this.binding.contentLayout.setVisibility(View.GONE);
		this.binding.detailScroll.setVisibility(View.VISIBLE);
		this.binding.descriptionView.setText(R.string.daomubiji);
	}

	public final void loadPageContent(int pagerPosition, final boolean flag) {
		// The result is handled in DataLoadCallback, which gets this activity, the flag and the
		// page position.
		AppUtils.syncNovelInfo(pagerPosition, new DataLoadCallback(this, flag, pagerPosition), true);
	}

	/**
	 * Shows the start-reading text when the last read book for the stored type is negative.
	 * Otherwise it shows "type > order > chapter", so T, O and C give "T > O > C". An empty
	 * chapter title drops the last arrow, leaving "T > O " with a trailing space.
	 */
	public final void updateProgressLabel() {
		if (!ReadingPrefsKt.getLastBookType().equals("-")) {
			this.binding.headerLayout.setVisibility(View.VISIBLE);
		}
		if (ReadingPrefsKt.getLastReadBook(ReadingPrefsKt.getLastBookType()) < 0) {
			this.binding.chaptersView.setText(R.string.start_reading_now);
		} else {
			String bt = ReadingPrefsKt.getLastBookType();
			int order = ReadingPrefsKt.getLastBookOrder(bt);
			String chapter = ReadingPrefsKt.getLastReadChapterTitle(bt, order);

			String chapterTitle = chapter.isEmpty() ? chapter : "> " + chapter;

			this.binding.chaptersView.setText(String.format("%s > %s %s", ChapterFormatter.formatBookType(bt), ChapterFormatter.formatBookOrder(order), chapterTitle));
		}
	}


}
