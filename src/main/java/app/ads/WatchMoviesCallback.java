/*
 * Serves as several unrelated callbacks at once, and each callback method casts the shared host to
 * the type it expects: a promotion, an upload store, an activity, a signals source, a Handler or a
 * future. The busy flag changes meaning with the callback: it forces the promotion dialog,
 * switches the upload step to deleting the database, marks a slot taken for the wait/notify
 * methods, and asks for a change check after movies load. The constructor chosen fixes the host
 * type, so a callback invoked on an instance built for another use fails with a
 * ClassCastException.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.j4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.e01;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.h31;
import com.google.android.gms.internal.ads.ke_2;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.le1;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.ads.pd_2;
import com.google.android.gms.internal.ads.pe_2;
import com.google.android.gms.internal.ads.qe_2;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.zs0;
import com.galvator.app.ui.WatchMoviesActivity;
import com.galvator.libs.FrameworkApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fc.Movie;
import fc.MovieAdapter;
import logging.AnalyticsLogger;
import h7.DefaultHost;
import threads.MainThreadTask;
import i.ViewClickListener;
import app.http.RequestError;
import locale.LocaleHelper;
import q7.AdsServices;
import ads.AdsConfig;
import app.input.commit.CallbackAdapter;
import tc.AppPromotion;
import tc.PromotionClickListener;
import tc.PromotionViews;
import workmanager.AdLogger;
import workmanager.SessionState;
import workmanager.SessionStateImpl;
import ui.menu.ResponseListener;
import app.util.BundleUtils;
import v4.ContextColors;
import app.analytics.AppUtils;
import z0.SignalsTask;

public final class WatchMoviesCallback implements h31, zs0, callbacks.ResponseListener, app.http.listener.ResponseListener {
    /**
     * Read and written by unsynchronized callbacks as well as by the synchronized slot methods;
     * only the latter hold the monitor.
     */
    public boolean busy;
    /**
     * Its runtime type must match whichever callback is invoked: AppPromotion, j4_2,
     * WatchMoviesActivity, rh0, Handler or e01.
     */
    public Object host;

    public WatchMoviesCallback(Object o) {
        initHost(o);
    }

    @Override
    public final void onResponse(JSONObject json) {
        json.toString();
        // Fields are assigned in order, so a missing or mistyped key throws partway; the catch
        // then disables the promotion and blanks link and title, while fields read earlier keep
        // their new values.
        try {
            ((AppPromotion) this.host).allowed = json.getBoolean("allowed");
            ((AppPromotion) this.host).hash = json.getInt("hash");
            ((AppPromotion) this.host).title = json.getString("title");
            ((AppPromotion) this.host).appName = json.getString("appname");
            ((AppPromotion) this.host).description = json.getString("des");
            ((AppPromotion) this.host).iconUrl = json.getString("icon");
            ((AppPromotion) this.host).videoUrl = json.getString("video");
            ((AppPromotion) this.host).pictureUrl = json.getString("pic");
            ((AppPromotion) this.host).link = json.getString("link");
        } catch (Exception e) {
            ((AppPromotion) this.host).allowed = false;
            ((AppPromotion) this.host).link = "";
            ((AppPromotion) this.host).title = "";
            e.printStackTrace();
        }
        if (((AppPromotion) this.host).allowed) {
            AppPromotion promotion = (AppPromotion) this.host;
            boolean wasNewVersion = promotion.isNewVersion;
            // The promotion is shown when the "as" preference is false, when busy is true, or when
            // the hash is new. Otherwise only the record below runs.
            // A higher hash than the stored one means the promotion changed on the server
            if (promotion.allowed && promotion.hash > AnalyticsLogger.getInt(-1, "aq")) {
                // The stored hash defaults to -1, so any non-negative hash counts as new the first
                // time; for example, stored 3 and server 4 stores 4 and marks it new, and a second
                // response with 4 marks it not new.
                AnalyticsLogger.put(promotion.hash, "pref_default", "aq");
                promotion.isNewVersion = true;
            } else {
                promotion.isNewVersion = false;
            }
            if (!AnalyticsLogger.getBoolean("as", false) || this.busy || promotion.isNewVersion) {
                PromotionViews views = promotion.views;
                views.appNameText.setText(promotion.appName);
                views.descriptionText.setText(promotion.description);
                views.titleText.setText(promotion.title);
                // Loads the icon URL with Glide into the icon view using the application context.
                com.bumptech.glide.o_2 iconRequests = com.bumptech.glide.b_2.e(FrameworkApplication.getContext());
                new com.bumptech.glide.m_2(iconRequests.a, iconRequests, Drawable.class, iconRequests.b)
                        .v(promotion.iconUrl).t(views.iconView);
                // This is a first pass only. The visibility lines after the picture block set the
                // final state.
                if (!promotion.videoUrl.trim().isEmpty()) {
                    views.videoButton.setVisibility(View.VISIBLE);
                }
                // adjustLayout runs here before the dialog exists and again once the content is
                // set.
                if (!promotion.pictureUrl.trim().isEmpty()) {
                    promotion.adjustLayout();
                    com.bumptech.glide.o_2 pictureRequests = com.bumptech.glide.b_2.e(FrameworkApplication.getContext());
                    new com.bumptech.glide.m_2(pictureRequests.a, pictureRequests, Drawable.class, pictureRequests.b)
                            .v(promotion.pictureUrl).t(views.pictureView);
                    views.pictureView.setVisibility(View.VISIBLE);
                }
                // A missing picture leaves its view INVISIBLE, so it keeps its space, while a
                // missing video hides the button with GONE; for example, picture "" and video "x"
                // gives an invisible picture and a visible button, and both empty makes both GONE.
                views.pictureView.setVisibility(promotion.pictureUrl.trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                views.videoButton.setVisibility(promotion.videoUrl.trim().isEmpty() ? View.GONE : View.VISIBLE);
                if (promotion.pictureUrl.trim().isEmpty() && promotion.videoUrl.trim().isEmpty()) {
                    views.pictureView.setVisibility(View.GONE);
                    views.videoButton.setVisibility(View.GONE);
                }
                // The checkbox mirrors the same "as" preference that decides above whether the
                // dialog may be skipped.
                views.dontShowAgainBox.setChecked(AnalyticsLogger.getBoolean("as", false));
                views.dontShowAgainBox.setOnClickListener(new ViewClickListener(5, promotion));
                views.closeButton.setOnClickListener(new PromotionClickListener(promotion, 0));
                views.openLinkButton.setOnClickListener(new PromotionClickListener(promotion, 1));
                views.videoButton.setOnClickListener(new PromotionClickListener(promotion, 2));
                ConstraintLayout constraintLayout = views.rootLayout;
                try {
                    // A view may have only one parent, so the root layout is detached from any
                    // earlier dialog before it becomes this dialog's content.
                    if (constraintLayout.getParent() != null) {
                        ((ViewGroup) constraintLayout.getParent()).removeView(constraintLayout);
                    }
                    // Built on the framework's current activity and made non-cancelable, so back
                    // presses and outside touches do not dismiss it; only the click listeners set
                    // above can act on it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkApplication.getActivity());
                    builder.setCancelable(false);
                    promotion.dialog = builder.create();
                    // The dialog is shown before its window is sized and filled.
                    promotion.dialog.show();
                    Window window = promotion.dialog.getWindow();
                    // getWindow may return null, in which case the default dialog width stays.
                    if (window != null) {
                        window.setLayout(promotion.dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    promotion.dialog.setContentView(constraintLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                promotion.adjustLayout();
            }
            // Logged whenever the promotion is allowed, whether or not the dialog was shown.
            AnalyticsLogger.logEvent("show_iha", promotion.appName, "server");
        }
    }

    /**
     * A failed request gets the same reset as a parse failure, so later checks see the promotion
     * disabled.
     */
    @Override
    public final void onError(RequestError error) {
        ((AppPromotion) this.host).allowed = false;
        ((AppPromotion) this.host).link = "";
        ((AppPromotion) this.host).title = "";
        error.getMessage();
    }

    /**
     * Runs with the offline upload database; busy true only deletes the database file, with no
     * counters reset. Otherwise, depending on the kg.F7 flag, the counts and stored signals are
     * sent either as string events or as builder-based log entries, and both ways end by clearing
     * the signal table and counters.
     */
    @Override
    public final Object d(Object obj) {
        j4_2 store = (j4_2) this.host;
        boolean clearDatabase = this.busy;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        if (clearDatabase) {
            ((Context) store.a).deleteDatabase("OfflineUpload.db");
        } else {
            fg flag = kg.F7;
            if (((Boolean) AdsConfig.instance.flags.a(flag)).booleanValue()) {
                lt0 upload = lt0.b("oa_upload");
                // Counter indexes match the keys written: 0 for failed and 1 for total requests;
                // index 3 is read in the other branch as completed requests.
                upload.a("oa_failed_reqs", String.valueOf(com.bumptech.glide.c_2.G(database, 0)));
                upload.a("oa_total_reqs", String.valueOf(com.bumptech.glide.c_2.G(database, 1)));
                upload.a("oa_upload_time", String.valueOf(System.currentTimeMillis()));
                upload.a("oa_last_successful_time", String.valueOf(com.bumptech.glide.c_2.L(database)));
                // The session id is sent as an empty string whenever the session state hides it,
                // here and in each signal event.
                upload.a("oa_session_id", ((SessionStateImpl) ((SessionState) store.g)).isSessionIdHidden() ? "" : (String) store.e);
                ((mt0) store.f).a(upload);
                ArrayList signals = com.bumptech.glide.c_2.S(database);
                j4_2.j(database, signals);
                int size = signals.size();
                for (int index = 0; index < size; index++) {
                    af_2 signal = (af_2) signals.get(index);
                    SessionState session = (SessionState) store.g;
                    lt0 event = lt0.b("oa_signals");
                    event.a("oa_session_id", ((SessionStateImpl) session).isSessionIdHidden() ? "" : (String) store.e);
                    xe_2 network = signal.C();
                    // Values from these getters are reported minus one; a network without z() set
                    // reports "-1", and B() of 2 reports "1".
                    String networkType = network.z() ? String.valueOf(network.B() - 1) : "-1";
                    le1 formats = signal.H();
                    String formatList = new n01(formats).toString();
                    event.a("oa_sig_ts", String.valueOf(signal.B()));
                    event.a("oa_sig_status", String.valueOf(signal.T() - 1));
                    event.a("oa_sig_resp_lat", String.valueOf(signal.A()));
                    event.a("oa_sig_render_lat", String.valueOf(signal.z()));
                    event.a("oa_sig_formats", formatList);
                    event.a("oa_sig_nw_type", networkType);
                    event.a("oa_sig_wifi", String.valueOf(signal.U() - 1));
                    event.a("oa_sig_airplane", String.valueOf(signal.Q() - 1));
                    event.a("oa_sig_data", String.valueOf(signal.R() - 1));
                    event.a("oa_sig_nw_resp", String.valueOf(signal.y()));
                    event.a("oa_sig_offline", String.valueOf(signal.S() - 1));
                    event.a("oa_sig_nw_state", String.valueOf(signal.G().a));
                    // A cell type is added only when both network flags are set and B() is 2, the
                    // same value that reports as "1" above.
                    if (network.y() && network.z() && network.B() == 2) {
                        event.a("oa_sig_cell_type", String.valueOf(network.A() - 1));
                    }
                    ((mt0) store.f).a(event);
                }
            } else {
                ArrayList signals = com.bumptech.glide.c_2.S(database);
                Context context = (Context) store.a;
                de1 builder = ef.v();
                String packageName = context.getPackageName();
                // Every setter on these builders is preceded by a d() call; new fields should keep
                // that pairing.
                builder.d();
                ef.B((ef) builder.b, packageName);
                String model = Build.MODEL;
                builder.d();
                ef.C((ef) builder.b, model);
                int failedCount = com.bumptech.glide.c_2.G(database, 0);
                builder.d();
                ef.y((ef) builder.b, failedCount);
                builder.d();
                ef.x((ef) builder.b, signals);
                int totalCount = com.bumptech.glide.c_2.G(database, 1);
                builder.d();
                ef.z((ef) builder.b, totalCount);
                int completedCount = com.bumptech.glide.c_2.G(database, 3);
                builder.d();
                ef.E((ef) builder.b, completedCount);
                long currentTimeMillis = System.currentTimeMillis();
                builder.d();
                ef.A((ef) builder.b, currentTimeMillis);
                long lastSuccessfulTime = com.bumptech.glide.c_2.L(database);
                builder.d();
                ef.D((ef) builder.b, lastSuccessfulTime);
                ef uploadInfo = (ef) builder.b();
                j4_2.j(database, signals);
                pd_2 logger = (pd_2) store.b;
                // Writes happen under the logger's lock and only while its c flag is true; a
                // NullPointerException is reported under a fixed tag instead of stopping the
                // upload.
                synchronized (logger) {
                    if (logger.c) {
                        try {
                            de1 logBuilder = logger.b;
                            logBuilder.d();
                            qe_2.F((qe_2) logBuilder.b, uploadInfo);
                        } catch (NullPointerException e) {
                            AdsServices.instance.errorReporter.h("AdMobClearcutLogger.modify", e);
                        }
                    }
                }
                bu state = (bu) store.d;
                de1 stateBuilder = lf.v();
                int stateB = state.b;
                stateBuilder.d();
                lf.x((lf) stateBuilder.b, stateB);
                int stateC = ((bu) store.d).c;
                stateBuilder.d();
                lf.y((lf) stateBuilder.b, stateC);
                int stateFlag = 0;
                // stateFlag is 2 when the state's d flag is false and 0 when it is true.
                if (true != ((bu) store.d).d) {
                    stateFlag = 2;
                }
                stateBuilder.d();
                lf.z((lf) stateBuilder.b, stateFlag);
                lf stateInfo = (lf) stateBuilder.b();
                pd_2 stateLogger = (pd_2) store.b;
                synchronized (stateLogger) {
                    if (stateLogger.c) {
                        try {
                            pe_2 logBuilder = stateLogger.b;
                            ke_2 entryBuilder = (ke_2) ((qe_2) logBuilder.b).w().h();
                            entryBuilder.d();
                            le_2.y((le_2) entryBuilder.b, stateInfo);
                            logBuilder.f(entryBuilder);
                        } catch (NullPointerException e) {
                            AdsServices.instance.errorReporter.h("AdMobClearcutLogger.modify", e);
                        }
                    }
                }
                ((pd_2) store.b).b(10004);
            }
            // A null where clause deletes every row; this and the counter resets run after either
            // reporting path but never when busy is true.
            database.delete("offline_signal_contents", null, null);
            com.bumptech.glide.c_2.g0(database, "failed_requests");
            com.bumptech.glide.c_2.g0(database, "total_requests");
            com.bumptech.glide.c_2.g0(database, "completed_requests");
        }
        return null;
    }

    /**
     * Shows the progress bar when the movie request starts; onCancelled and onSuccess hide it
     * again.
     */
    @Override
    public final void onStart() {
        ((WatchMoviesActivity) this.host).binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCancelled() {
        ((WatchMoviesActivity) this.host).binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * resetBusy, acquire, tryAcquire and consumeBusy all hold this object's monitor, so they never
     * interleave with awaitAvailable's check of the flag.
     */
    public final synchronized void resetBusy() {
        this.busy = false;
    }

    public final synchronized boolean acquire() {
        if (this.busy) {
            return false;
        }
        this.busy = true;
        // Wakes threads in awaitAvailable, which wait for busy to turn true; resetBusy sends no
        // wake-up because nothing here waits for false.
        notifyAll();
        return true;
    }

    @Override
    public final void h(Object obj) {
        // Turns a signals bundle into a format list and network info and hands them to the host's
        // executor; nothing is built when the session id is hidden.
        rh0 signalsSource = (rh0) this.host;
        Bundle bundle = (Bundle) obj;
        if (((SessionStateImpl) signalsSource.a).isSessionIdHidden()) {
            return;
        }
        Object adTypes = bundle.get("ad_types");
        List rawTypes = null;
        // ad_types may be a List or a String array; any other value or no value gives an empty
        // list, and non-string list entries are dropped below.
        if (adTypes instanceof List) {
            rawTypes = (List) adTypes;
        } else if (adTypes instanceof String[]) {
            rawTypes = Arrays.asList((String[]) adTypes);
        }
        List typeNames;
        if (rawTypes == null) {
            typeNames = Collections.emptyList();
        } else {
            // Keep only the string entries
            ArrayList stringTypes = new ArrayList(rawTypes.size());
            for (Object type : rawTypes) {
                if (type instanceof String) {
                    stringTypes.add((String) type);
                }
            }
            typeNames = Collections.unmodifiableList(stringTypes);
        }
        ArrayList formats = new ArrayList();
        Iterator it = typeNames.iterator();
        while (it.hasNext()) {
            int formatIndex = -1;
            switch ((String) it.next()) {
                case "banner":
                    formatIndex = 0;
                    break;
                case "interstitial":
                    formatIndex = 1;
                    break;
                case "native":
                    formatIndex = 2;
                    break;
                case "rewarded":
                    formatIndex = 3;
                    break;
                default:
                    break;
            }
            // Each name maps through its index to an enum value, with unknown names as
            // AD_FORMAT_TYPE_UNSPECIFIED; for example, "native" gives index 2 and
            // NATIVE_APP_INSTALL, and duplicates are kept.
            formats.add(formatIndex != 0 ? formatIndex != 1 ? formatIndex != 2 ? formatIndex != 3 ? ee_2.AD_FORMAT_TYPE_UNSPECIFIED : ee_2.REWARD_BASED_VIDEO_AD : ee_2.NATIVE_APP_INSTALL : ee_2.INTERSTITIAL : ee_2.BANNER);
        }
        int networkState = BundleUtils.getBundle(BundleUtils.getBundle(bundle, "device"), "network").getInt("active_network_state", -1);
        // A state missing from rh0.h falls back to UNSPECIFIED, including the -1 used when the
        // bundle has no state.
        df networkStateType = (df) rh0.h.get(networkState, df.UNSPECIFIED);
        rh0 target = (rh0) this.host;
        de1 builder = xe_2.v();
        int connectionType = bundle.getInt("cnt", -2);
        int networkSubtype = bundle.getInt("gnt", 0);
        int cellularType = 2;
        // cnt of -1 sets g to 2 and leaves both network fields unset; otherwise g is 1 and cnt 0
        // gives 2, cnt 1 gives 3, and any other value, including the -2 used when cnt is absent,
        // gives 1.
        if (connectionType == -1) {
            target.g = 2;
        } else {
            target.g = 1;
            if (connectionType == 0) {
                builder.d();
                xe_2.C((xe_2) builder.b, 2);
            } else if (connectionType != 1) {
                builder.d();
                xe_2.C((xe_2) builder.b, 1);
            } else {
                builder.d();
                xe_2.C((xe_2) builder.b, 3);
            }
            // Subtypes in the first group keep the initial 2, the second group gives 3, 13 gives
            // 5, and any other value, including the 0 used when gnt is absent, gives 1.
            switch (networkSubtype) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    cellularType = 3;
                    break;
                case 13:
                    cellularType = 5;
                    break;
                default:
                    cellularType = 1;
                    break;
            }
            builder.d();
            xe_2.D((xe_2) builder.b, cellularType);
        }
        xe_2 networkInfo = (xe_2) builder.b();
        l80 executor = (l80) ((rh0) this.host).b;
        // busy is passed through to the task along with the built formats and network info.
        executor.f(new SignalsTask(this, this.busy, formats, networkInfo, networkStateType));
    }

    @Override
    public final void s(Throwable th) {
        // A signals failure is only logged; no task is submitted.
        AdLogger.error("Failed to get signals bundle");
    }

    @Override
    public final void onSuccess(JSONArray array) {
        ((WatchMoviesActivity) this.host).movies.clear();
        ArrayList movies = ((WatchMoviesActivity) this.host).movies;
        ArrayList loaded = new ArrayList();
        int length = array.length();
        if (length > 0) {
            int index = 0;
            while (index < length) {
                try {
                    JSONObject json = array.getJSONObject(index);
                    Movie movie = new Movie(json.getInt("id"), json.getInt("novel_id"), json.getInt("movie_index"), json.getString("volumes"), json.getString("title"), json.getString("summary"), json.getString("poster"), json.getString("year"), json.getInt("episodes"), json.getString("cast"), json.getString("links"), json.getString("comments"));
                    // In English the localized fields replace title and summary; missing localized
                    // fields throw and end parsing at that entry.
                    if (LocaleHelper.getLanguage().equals("en")) {
                        String title = json.getString("title_en");
                        String summary = json.getString("summary_en");
                        movie.title = title;
                        movie.summary = summary;
                    }
                    // rev is optional and defaults to 0.
                    movie.revision = ContextColors.optInt(json, "rev", 0);
                    loaded.add(movie);
                    movie.prepare();
                    index++;
                } catch (JSONException e) {
                    e.getMessage();
                    e.printStackTrace();
                    break;
                }
            }
        }
        movies.addAll(loaded);
        ((WatchMoviesActivity) this.host).movies.size();
        ((WatchMoviesActivity) this.host).movies.toString();
        WatchMoviesActivity activity = (WatchMoviesActivity) this.host;
        // A fresh adapter is built on the activity's list for every response, with its click
        // handler bound to the activity.
        MovieAdapter movieAdapter = new MovieAdapter(activity.movies);
        activity.adapter = movieAdapter;
        movieAdapter.onItemClick = new CallbackAdapter(27, activity);
        activity.binding.recyclerView.setAdapter(activity.adapter);
        activity.adapter.refresh();
        // A non-negative targetIndex posts a task to the list view 5 ms later, after the new
        // adapter has been set.
        if (activity.targetIndex >= 0) {
            activity.binding.recyclerView.postDelayed(new MainThreadTask(6, activity), 5L);
        }
        ((WatchMoviesActivity) this.host).binding.progressBar.setVisibility(View.GONE);
        // When busy is set, a sync request follows asking whether the movies changed on the
        // server, with results going to a listener that holds this callback.
        if (this.busy) {
            ResponseListener listener = new ResponseListener(2, this);
            Bundle bundle = new Bundle();
            bundle.putString("tag", "sync_CheckIfMoviesHasChangesOnServer");
            bundle.putString("cacheFile", "E404");
            bundle.putString("a", "m_check");
            bundle.putString("cid", String.valueOf(1));
            AppUtils.sendSyncRequest(AppUtils.syncUrl, bundle, 4, listener);
        }
    }

    /**
     * With the flag clear and no forcing, recycle runs inline while busy is set; monitors are
     * reentrant, so a dispatch made during recycle on the same thread sees busy and posts a
     * message with what = 1 to the Handler host instead.
     */
    public final synchronized void dispatch(RecyclableResource resource, boolean forceHandler) {
        if (!this.busy && !forceHandler) {
            this.busy = true;
            resource.recycle();
            this.busy = false;
        } else {
            ((Handler) this.host).obtainMessage(1, resource).sendToTarget();
        }
    }

    /**
     * Builds the future wrapper from the host future, the flag, the executor and the callable; the
     * host must be an e01.
     */
    public final a31 submitTask(Callable callable, Executor executor) {
        return new a31((e01) this.host, this.busy, executor, callable);
    }

    public final synchronized void awaitAvailable() {
        boolean interrupted = false;
        // The loop covers spurious wake-ups; an interrupt does not end the wait but is remembered
        // and restored on the thread once busy becomes true.
        while (!this.busy) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the old flag and clears it, so only one caller sees true for each set.
     */
    public final synchronized boolean consumeBusy() {
        boolean wasBusy;
        wasBusy = this.busy;
        this.busy = false;
        return wasBusy;
    }

    public final synchronized boolean tryAcquire() {
        if (this.busy) {
            return false;
        }
        this.busy = true;
        notifyAll();
        return true;
    }

    /**
     * Stores host and flag directly; the type of host decides which callback methods may be used.
     */
    public WatchMoviesCallback(Object obj, boolean busy) {
        this.busy = busy;
        this.host = obj;
    }

    public WatchMoviesCallback(boolean busy, e01 future) {
        this.busy = busy;
        this.host = future;
    }

    public WatchMoviesCallback(int kind) {
        initByKind(kind);
    }

    private void initHost(Object obj) {
        this.host = obj;
    }

    /**
     * Kind 2 uses the shared default host, and any kind other than 1 or 2 creates a Handler on the
     * main looper, the host type dispatch expects.
     */
    private void initByKind(int kind) {
        // Kind 1 leaves the host unset
        if (kind != 1) {
            if (kind != 2) {
                this.host = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
            } else {
                initHost(DefaultHost.INSTANCE);
            }
        }
    }
}
