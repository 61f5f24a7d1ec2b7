/*
 * Wires up process-wide services when the application is created, and keeps static weak references
 * to the application context and the current activity for code with no Context at hand. onCreate
 * stores the context first, then applies the locale, registers a single foreground tracker, points
 * notification code at its receiver classes, builds a shared OkHttp client and LRU cache holder,
 * and installs a shared ImageLoader. setActivity updates the activity reference that getContext
 * and startActivityWithExtras read.
 */
package com.galvator.libs;

import logging.AnalyticsLogger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import appcore.AppComponent;

import cache.MemoryCache;

import download.ImageDownloader;

import handler.MainThreadHandler;

import imageloader.ImageLoader;
import imageloader.LoaderDispatcher;
import imageloader.LoaderExecutor;
import imageloader.LoaderStats;
import imageloader.RequestTransforms;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.lifecycle.ActivityForegroundTracker;

import locale.LocaleHelper;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import transform.RequestTransform;

public class FrameworkApplication extends Application implements AppComponent {
    /**
     * Weak references let the activity and context be garbage collected, after which get() returns
     * null, so getContext and getActivity can hand back null.
     */
    public static WeakReference appContextRef;
    public static WeakReference activityRef;
    public static Class launchTarget;

    /**
     * Prefers the application context and falls back to the stored activity, since an Activity is
     * itself a Context.
     */
    public static Context getContext() {
        Reference ref = appContextRef;
        if (ref == null) {
            ref = activityRef;
            if (ref == null) {
                return getActivity();
            }
        }
        return (Context)ref.get();
    }

    public static Activity getActivity() {
        return (Activity)activityRef.get();
    }

    public static void setActivity(Activity currentAct) {
        activityRef = new WeakReference(currentAct);
        // Seeds the application context from the first activity only when onCreate has not already
        // set it.
        if (appContextRef == null)
            appContextRef = new WeakReference(((Activity) activityRef.get()).getApplicationContext());
    }

    public static void startActivityWithExtras(Class clazz, String... extrass) {
        String firstExtra = null;
        if (extrass.length > 0)
            firstExtra = extrass[0];
        Context context = getContext();
        Intent intent = new Intent(context, clazz);
        intent.setAction("android.intent.action.MAIN");
        // A single value goes under the key "data"; an even count is read as key/value pairs, e.g.
        // ("id","7","mode","edit") gives id=7 and mode=edit; any other count, such as three
        // values, adds no extras.
        if (extrass.length > 0) {
            if (extrass.length == 1) {
                intent.putExtra("data", extrass[0]);
            } else if (extrass.length % 2 == 0) {
                for (int i = 0; i < extrass.length; i += 2) {
                    intent.putExtra(extrass[i], extrass[i + 1]);
                }
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Starting an activity from a non-activity context fails with a message naming
            // FLAG_ACTIVITY_NEW_TASK, so the launch is retried once with that flag; an exception
            // from the retry is not caught here. Other failures are only printed.
            if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app locale after every configuration change.
        LocaleHelper.applyLocale();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Context context = this.getApplicationContext();
        // Set before any other setup so that getContext works for the code that follows.
        FrameworkApplication.appContextRef = new WeakReference(context);
        Configuration config = this.getResources().getConfiguration();
        LocaleHelper.applyLocale();
        // Registers the lifecycle tracker only once per process and reuses an existing instance.
        if (ActivityForegroundTracker.instance == null) {
            ActivityForegroundTracker tracker = new ActivityForegroundTracker();
            ActivityForegroundTracker.instance = tracker;
            this.registerActivityLifecycleCallbacks(tracker);
        }
        // A reminder can be posted in a process where MainActivity never ran.
        app.dialog.NotificationHelper.legacyReceiverClass = com.galvator.app.specs.notification.MyBroadcastReceiver.class;
        app.dialog.NotificationHelper.receiverClass = com.galvator.app.specs.notification.MyNotificationReceiverActivity.class;

        new app.storage.DbStorage();
        Context context_ad = this.getApplicationContext();
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        File cacheDir = context_ad.getCacheDir();
        File okhttpcache = new File(cacheDir, "cache_an");
        // The disk cache lives in cache_an under the app cache directory and is capped at 10 *
        // 1024 * 1024 = 10,485,760 bytes.
        builder.cache(new Cache(okhttpcache, 10 * (1024 * 1024)));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        OkHttpClient client = builder.build();
        // The built client is published before NetworkingSetup.initialize runs.
        networking.HttpClientHolder.client = client;
        networking.NetworkingSetup.initialize();
        // Lazily create the shared cache holder once
        if (networking.LruCacheHolder.instance == null) {
            // The second null test inside the lock keeps two threads from both creating the
            // holder; a non-positive maxSize stops startup with IllegalArgumentException.
            synchronized (networking.LruCacheHolder.class) {
                if (networking.LruCacheHolder.instance == null) {
                    if (networking.LruCacheHolder.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    networking.LruCacheHolder.instance = new networking.LruCacheHolder();
                }
            }
        }
        String adKey = "ad";
        AnalyticsLogger.setFlag(adKey, false);

        // Set up the shared image loader instance
        Context loaderBaseContext = this.getApplicationContext();
        if (loaderBaseContext == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        Context loaderContext = loaderBaseContext.getApplicationContext();
        ImageDownloader downloader = new ImageDownloader(loaderContext, 13);
        MemoryCache memoryCache = new MemoryCache(loaderContext);
        LoaderExecutor executor = new LoaderExecutor();
        RequestTransform transformer = RequestTransforms.DEFAULT;
        LoaderStats stats = new LoaderStats(memoryCache);
        MainThreadHandler mainHandler = ImageLoader.mainHandler;
        // The dispatcher gets the same memory cache and stats objects as the ImageLoader, so both
        // work on one cache.
        LoaderDispatcher dispatcher = new LoaderDispatcher(loaderContext, executor, mainHandler, downloader, memoryCache, stats);
        ImageLoader.setInstance(new ImageLoader(loaderContext, dispatcher, memoryCache, transformer, stats));
    }
}
