/*
 * Queues work for the remote measurement service and connects on demand. schedule runs a task at
 * once when service is set; otherwise it parks the task in pending and starts a bind. Binding goes
 * through the shared state object, which is also the monitor guarding the connect check, and
 * onConnected drains the queue once the service arrives. Callers of schedule must be on the worker
 * thread.
 */
package app.analytics.runner;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Holds the connection to the remote measurement service and runs calls on it once connected.
public final class ServiceConnector extends InitializableComponent {
    public final ConnectionState state = new ConnectionState(this);
    public final List<Runnable> pending = new ArrayList<>();
    public RemoteMeasurementService service;
    public long lastActive;
    public boolean stopped;

    public ServiceConnector(AppMeasurementImpl owner) {
        super(owner);
    }

    @Override
    public boolean onInit() {
        return false;
    }

    public void markActive() {
        lastActive = getClock().currentTimeMillis();
    }

    public void onConnected() {
        // The queue is copied and cleared before any task runs, so a task that calls schedule
        // again adds to pending instead of changing the list being iterated.
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public FetchRequest createRequest(boolean full) {
        ConfigManager config = owner.getConfigManager();
        return new FetchRequest(config.getAppPackage(), config.getGmpAppId());
    }

    public void schedule(Runnable task) {
        checkWorkerThread();
        // With a service bound, the task runs inline on the worker; otherwise it waits in pending
        // until onConnected.
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
            ensureConnected();
        }
    }

    public void requestAppInstanceId(AtomicReference reference) {
        reference.set(getPreferenceStore().appInstanceId.get());
    }

    public void resetService() {
        stopped = true;
        service = null;
        getContext().unbindService(state);
    }

    public void ensureConnected() {
        stopped = false;
        synchronized (state) {
            // A live service or a bind already in flight stops a second bindService call, so
            // repeated schedule calls bind only once.
            if (service != null || state.connecting) {
                return;
            }
            Context context = getContext();
            Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms");
            // connecting records whether the bind was accepted; false leaves the next
            // ensureConnected free to try again.
            state.connecting = context.bindService(intent, state, Context.BIND_AUTO_CREATE);
        }
    }

    public void refreshConsent(boolean full) {
        schedule(new ServiceTask(this, createRequest(full), null, 3));
    }

    public ServiceRegistry getDeliveryHelper() {
        return owner.serviceRegistry;
    }
}
