/*
 * Gives each measurement component the shared logger, context, stores, clock and service connector
 * by reading them from the owning runtime instance.
 */
package app.analytics.runner;

import android.content.Context;

import base.AppContext;
import time.Clock;

// A part of the measurement runtime, reaching the others through it.
public abstract class ComponentBase implements AppContext {
    public final AppMeasurementImpl owner;

    public ComponentBase(AppMeasurementImpl owner) {
        this.owner = owner;
    }

    @Override
    public LogManager getLogger() {
        return owner.logManager;
    }

    @Override
    public Context getContext() {
        return owner.context;
    }

    @Override
    public ValueStore getValueStore() {
        return owner.valueStore;
    }

    @Override
    public PreferenceStore getPreferenceStore() {
        return owner.preferenceStore;
    }

    @Override
    public Clock getClock() {
        // One shared clock instance, the same for every owner.
        return Clock.INSTANCE;
    }

    public ServiceConnector getServiceConnector() {
        // Returns whatever the owner holds, which is null until its serviceConnector field is set.
        return owner.serviceConnector;
    }

    public void checkWorkerThread() {
        owner.taskExecutor.checkWorkerThread();
    }
}
