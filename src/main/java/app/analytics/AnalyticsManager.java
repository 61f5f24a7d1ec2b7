/*
 * Process-wide entry point that forwards analytics calls to a MeasurementService as tasks run on
 * one background thread. The constructor picks the app id and origin from its arguments, from
 * whether a google_app_id string resource exists and from whether the Firebase Analytics class can
 * be loaded. Unless collection is disallowed, it then queues an InitTask and registers activity
 * lifecycle callbacks. Query methods queue a task holding a BundleReceiver, block on it with a
 * timeout and fall back to a default when no answer arrives. Tasks read the shared volatile
 * service field when they run.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import v4.Preconditions;
import app.connection.TaskDispatcher;
import time.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsManager {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile AnalyticsManager instance;
    public final String appId;
    public final String origin;
    public final ExecutorService executor;
    public final Clock clock;
    public final TaskDispatcher eventHandler;
    /**
     * Read by each task when it runs and checked non-null there, so a task that runs while this is
     * still null fails that check.
     */
    public volatile MeasurementService service;
    /**
     * Only ever set to true in this class: the constructor sets it when collection is disallowed,
     * and reportError ORs in its internal flag.
     */
    public boolean disabled;
    /**
     * Pre-incremented by each fallback id in generateId and added to the random value.
     */
    public int eventCounter;

    public AnalyticsManager(Context context, String appId, String origin, String param, Bundle bundle) {
        boolean appInvalid = false;
        // Any null among appId, param and origin, or a loadable Firebase Analytics class, replaces
        // the app id with "FA". Class.forName with initialize false only tests loading and runs no
        // static initializers.
        if (appId == null || (param == null || origin == null)) {
            appInvalid = true;
        } else {
            boolean analyticsPresent = false;
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsManager.class.getClassLoader());
                analyticsPresent = true;
            } catch (ClassNotFoundException e) {
            }

            if (analyticsPresent) {
                appInvalid = true;
            }
        }

        if (appInvalid) {
            this.appId = "FA";
        } else {
            this.appId = appId;
        }

        this.clock = Clock.INSTANCE;
        // One core and one maximum thread on an unbounded queue run tasks one at a time in
        // submission order. With core timeout allowed, the thread ends after 60 seconds idle and a
        // new one is made for the next task.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L,
                TimeUnit.SECONDS, new LinkedBlockingQueue(),
                new FrontendThreadFactory(0)
        );
        threadPool.allowCoreThreadTimeOut(true);
        // The unconfigurable wrapper keeps callers from casting back to ThreadPoolExecutor to
        // change the pool.
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.eventHandler = new TaskDispatcher(3, this);
        new ArrayList<>();

        boolean hasGoogleAppId;
        try {
            String packageName = context.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }

            Resources resources = context.getResources();
            // getIdentifier returns 0 for a missing resource, which leaves string null, so only a
            // found and readable google_app_id counts. An IllegalStateException from the context
            // is treated as absent.
            int identifier = resources.getIdentifier("google_app_id", "string", packageName);
            String string = null;
            if (identifier != 0) {
                try {
                    string = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    string = null;
                }
            }
            hasGoogleAppId = string != null;
        } catch (IllegalStateException e) {
            hasGoogleAppId = false;
        }

        // With no google_app_id, collection stays allowed whatever the class path holds.
        boolean collectionAllowed = true;
        if (hasGoogleAppId) {
            boolean analyticsPresent = false;

            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsManager.class.getClassLoader());
                analyticsPresent = true;
            } catch (ClassNotFoundException e) {
            }

            if (!analyticsPresent) {
                collectionAllowed = false;
            }
        }

        // A google_app_id without Firebase Analytics on the class path disables collection
        if (!collectionAllowed) {
            // Returning here skips both the InitTask and the lifecycle callbacks, and leaves
            // origin null.
            this.origin = null;
            this.disabled = true;
            return;
        }

        // The origin argument is kept only when param and origin are both non-null and Firebase
        // Analytics cannot be loaded; otherwise the field becomes "fa". InitTask still receives
        // the raw argument.
        boolean useOrigin = false;
        if (param != null && origin != null) {
            boolean analyticsPresent = false;

            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsManager.class.getClassLoader());
                analyticsPresent = true;
            } catch (ClassNotFoundException e) {
            }

            if (!analyticsPresent) {
                useOrigin = true;
            }
        }

        if (useOrigin) {
            this.origin = origin;
        } else {
            this.origin = "fa";
        }

        // Queued during construction, so on the single thread it runs ahead of any task queued
        // after the constructor returns.
        this.execute(
                new InitTask(this, origin, param, context, bundle)
        );
        Application application = (Application)context.getApplicationContext();
        // A null application context ends construction without lifecycle callbacks.
        if (application == null) {
            return;
        }

        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(0, this));
    }

    /**
     * Double-checked locking builds one instance, and the arguments of later calls are ignored
     * once it exists. The third argument lands in the constructor's origin parameter.
     */
    public static AnalyticsManager getInstance(Context context, String appId, String googleAppId, String param, Bundle bundle) {
        Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance =  new AnalyticsManager(context, appId, googleAppId, param, bundle);
                }
            }
        }

        return instance;
    }

    public final void execute(AnalyticsTask task) {
        this.executor.execute(task);
    }

    /**
     * internal true only sets disabled. internal false with silent true queues an ErrorReportTask,
     * and internal false with silent false does nothing.
     */
    public void reportError(Exception e, boolean internal, boolean silent) {
        this.disabled |= internal;
        if (!internal) {
            if (silent) {
                execute(new ErrorReportTask(this, e));
            }

            return;
        }
    }

    public int getMaxUserProperties(String param) {
        BundleReceiver receiver = new BundleReceiver();
        execute(new NamedQueryTask(this, param, receiver, 0));
        // Waits up to 10000 ms, and a null result gives 25.
        Integer result = (Integer) BundleReceiver.getValue(receiver.waitForBundle(10000L),
                Integer.class);
        return result != null ? result : 25;
    }

    public List getConditionalUserProperties(String paramFirst, String param) {
        BundleReceiver receiver = new BundleReceiver();
        execute(new ConditionalPropertyTask(this, paramFirst, param, receiver, 0));
        // Waits up to 5000 ms and turns a null result into an immutable empty list.
        List list = (List) BundleReceiver.getValue(receiver.waitForBundle(5000L),
                List.class);
        return list == null
                ? Collections.emptyList()
                : list;
    }

    public long generateId() {
        BundleReceiver receiver = new BundleReceiver();
        execute(new NamedQueryTask(this, receiver, 3));
        // Only 500 ms is allowed here before falling back.
        Long result = (Long) BundleReceiver.getValue(receiver.waitForBundle(500L),
                Long.class);
        if (result == null) {
            // The fallback seeds a Random with nanoTime XOR wall-clock millis and adds the
            // pre-incremented counter, so the first fallback adds 1 and the second adds 2.
            long nanoTime = System.nanoTime();
            return new Random(nanoTime ^ this.clock.currentTimeMillis())
                    .nextLong() + (long)(++this.eventCounter);
        } else {
            return result;
        }
    }

    public Map getUserProperties(String param, String paramSecond, boolean isJson) {
        BundleReceiver receiver = new BundleReceiver();
        execute(new UserPropertyTask(this, param, paramSecond, isJson, receiver));
        Bundle bundle =  receiver.waitForBundle(5000L);
        // A null or empty bundle after the 5000 ms wait gives an immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }

        Map map = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only Double, Long and String values are copied; for a bundle {a: 5L, b: true} the
            // result is {a: 5L}.
            if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                continue;
            }

            map.put(key, value);
        }
        return map;
    }
}
