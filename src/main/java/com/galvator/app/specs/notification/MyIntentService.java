/*
 * Queues work intents for this service and processes them through one of two paths chosen by SDK
 * level. enqueueWork takes the static lock, fetches or creates the per-component WorkEnqueuer
 * cached in connections, and hands it the intent with the fixed job id 1000. On Android O and
 * later, onCreate builds a JobServiceEngineImpl and onBind returns its binder, while
 * onStartCommand does nothing. Below O, each start command is appended to commands and drained by
 * a CommandProcessor AsyncTask. When the processor finishes, onProcessorDone either starts a new
 * one or reports completion to the enqueuer.
 */
package com.galvator.app.specs.notification;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import e0.CommandProcessor;
import e0.CompatWorkEnqueuer;
import e0.CompatWorkItem;
import e0.JobServiceEngineImpl;
import e0.JobWorkEnqueuer;
import e0.WorkEnqueuer;

import java.util.ArrayList;
import java.util.HashMap;

public class MyIntentService extends Service {
    public final static Object                 lock = new Object();
    public final static HashMap<ComponentName, WorkEnqueuer> connections = new HashMap<ComponentName, WorkEnqueuer>();

    public JobServiceEngineImpl    jobEngine;
    public WorkEnqueuer            enqueuer;
    public CommandProcessor        commandProcessor;
    public boolean                 destroyed = false;
    /**
     * Non-null exactly below Android O. Its nullness is the switch that onStartCommandImpl,
     * onDestroyImpl and onProcessorDone use to choose the pre-O path. It also serves as the
     * monitor for processor and destroyed-state changes.
     */
    public final ArrayList<CompatWorkItem> commands;

    public static void enqueueWork(Context context, String action) {
        final Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(action);

        final int jobId = 1000;
        final ComponentName component = new ComponentName(context, MyIntentService.class);

        synchronized (lock) {
            final WorkEnqueuer enqueuer = getWorkEnqueuer(context, component, true, jobId);
            enqueuer.ensureJobId(jobId);
            enqueuer.enqueueWork(intent);
        }
    }


    /**
     * One enqueuer is kept per component for the process lifetime. On O and later, a job id is
     * mandatory because a JobWorkEnqueuer is created. onCreateImpl passes hasJobId false only on
     * the pre-O branch, so it never reaches the exception.
     */
    public static WorkEnqueuer getWorkEnqueuer(Context context, ComponentName component, boolean hasJobId, int id) {
        WorkEnqueuer enqueuer = connections.get(component);

        if (enqueuer == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!hasJobId) {
                    throw new IllegalArgumentException("Can't be here without a job id");
                }
                enqueuer = new JobWorkEnqueuer(context, component, id);
                connections.put(component, enqueuer);
            } else {
                enqueuer = new CompatWorkEnqueuer(context, component);
                connections.put(component, enqueuer);
            }
        }
        return enqueuer;
    }

    /*
      Kiếm tra trạng thái processor.
      Nếu chưa có processor thì tạo mới
      và chạy ở background
     */
    public final void ensureProcessorRunning(boolean freeModel) {
        if (commandProcessor == null) {
            commandProcessor = new CommandProcessor(this);

            // freeModel is true only when processing is triggered by a new start command. The
            // restart from onProcessorDone passes false, so serviceProcessingStarted is not
            // reported again.
            if (enqueuer != null && freeModel) {
                enqueuer.serviceProcessingStarted();
            }
            commandProcessor.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public MyIntentService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            commands = null;
        } else {
            commands = new ArrayList<CompatWorkItem>();
        }

        final Handler handler = new Handler();
    }

    public final IBinder obtainBinder(Intent intent) {
        if (jobEngine != null) {
            return jobEngine.getBinder();
        }
        return null;
    }

    public final void onCreateImpl() {
        // The dispatcher overrides call these Impl methods, so the super lifecycle calls must live
        // here.
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            jobEngine = new JobServiceEngineImpl(this);
            enqueuer  = null;
        } else {
            jobEngine = null;
            ComponentName cn = new ComponentName(this, getClass());
            enqueuer = getWorkEnqueuer(this, cn, false, 0);
        }
    }

    public final void onDestroyImpl() {
        super.onDestroy();
        if (commands != null) {
            synchronized (commands) {
                // Marking the service destroyed keeps a processor finishing later from reporting
                // serviceProcessingFinished a second time.
                destroyed = true;
                enqueuer.serviceProcessingFinished();
            }
        }
    }

    public final int onStartCommandImpl(Intent intent, int flags, int startId) {
        if (commands != null) {
            enqueuer.serviceStartReceived();
            synchronized (commands) {
                if (intent == null) {
                    // A null intent is replaced by an empty one so every queued CompatWorkItem
                    // holds an intent.
                    intent = new Intent();
                }
                commands.add(new CompatWorkItem(this, intent, startId));
                ensureProcessorRunning(true);
            }
            // START_REDELIVER_INTENT asks the system to redeliver the last intent if the process
            // is killed before stopSelf for that start id. On O and later, START_NOT_STICKY is
            // returned because work arrives through the job engine instead.
            return START_REDELIVER_INTENT;
        }
        return START_NOT_STICKY;
    }

    public final void onProcessorDone() {
        if (commands != null) {
            synchronized (commands) {
                // The processor is cleared before checking the queue so that
                // ensureProcessorRunning creates a fresh CommandProcessor when items remain.
                commandProcessor = null;
                if (commands != null && commands.size() > 0) {
                    ensureProcessorRunning(false);
                } else if (!destroyed) {
                    enqueuer.serviceProcessingFinished();
                }
            }
        }
    }

    // Dispatcher
    @Override
    public final IBinder onBind(Intent intent) {
        return obtainBinder(intent);
    }

    @Override
    public final void onCreate() {
        onCreateImpl();
    }

    @Override
    public final void onDestroy() {
        onDestroyImpl();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return onStartCommandImpl(intent, flags, startId);
    }
}
