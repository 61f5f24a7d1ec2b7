/*
 * Reads one configuration value for the current app id on behalf of a thread waiting on an
 * AtomicReference, with kind choosing which value. Every kind other than 0 reads from the
 * ValueStore while holding the reference's monitor, stores the result in the reference and calls
 * notify in a finally block. A waiter synchronized on the same reference is therefore woken even
 * if the read throws. Kind 0 instead hands the reference to a UserPropertiesTask scheduled on the
 * service connector, and neither sets nor notifies it here.
 */
package app.analytics.runner;

import android.os.Bundle;
import app.analytics.FlagDefinition;

import com.google.android.gms.internal.ads.bm;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {
    public final int kind;
    public final AtomicReference result;
    public final AppComponent owner;

    public ValueFetchTask(AppComponent component, AtomicReference reference, int kind) {
        this.kind = kind;
        this.owner = component;
        this.result = reference;
    }

    private final void readStringValue() {
        // The lock must be held for notify to be legal; without it notify throws
        // IllegalMonitorStateException.
        synchronized (result) {
            try {
                AtomicReference reference = result;
                ValueStore store = owner.getValueStore();
                String appId = owner.getIdentity().getAppId();
                store.getClass();
                FlagDefinition flag = MeasurementFlags.stringValueFlag;
                String value;
                // With no app id, the flag is read with a null argument. Otherwise it gets the
                // result of calling configSource with the app id and the flag name.
                if (appId == null) {
                    value = (String) flag.get(null);
                } else {
                    bm config = store.configSource;
                    flag.getClass();
                    config.getClass();
                    value = (String) flag.get(config.a(appId, flag.name));
                }
                reference.set(value);
            } finally {
                // notify wakes only one thread waiting on the reference.
                result.notify();
            }
        }
    }

    private final void readLongValue() {
        synchronized (result) {
            try {
                result.set(owner.getValueStore().getLongValue(owner.getIdentity().getAppId(), MeasurementFlags.longValueFlag));
            } finally {
                result.notify();
            }

        }

    }

    private final void readIntValue() {
        synchronized (result) {
            try {
                result.set(owner.getValueStore().getIntValue(owner.getIdentity().getAppId(), MeasurementFlags.intValueFlag));
            } finally {
                result.notify();
            }

        }

    }


    private final void readFlagValue() {
        synchronized (result) {
            try {
                result.set(owner.getValueStore().isFlagEnabled(owner.getIdentity().getAppId(), MeasurementFlags.booleanValueFlag));
            } finally {
                result.notify();
            }

        }

    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AtomicReference reference = result;
                AppComponent component = owner;
                // A missing stored default-parameters bundle is replaced by an empty one, so the
                // scheduled task always receives a Bundle.
                Bundle bundle = component.getPreferenceStore().defaultEventParams.get();
                ServiceConnector connector = component.getServiceConnector();
                if (bundle == null) {
                    bundle = new Bundle();
                }

                // checkInitialized throws IllegalStateException if the connector has not been
                // initialized.
                connector.checkWorkerThread();
                connector.checkInitialized();
                // The request is built only after both checks pass. If either check throws,
                // nothing is scheduled and the reference is not notified.
                FetchRequest request = connector.createRequest(false);

                connector.schedule(new UserPropertiesTask(connector, reference, request, bundle, 0));
                break;
            }
            case 1: {
                synchronized (result) {
                    try {
                        AtomicReference reference = result;
                        ValueStore store = owner.getValueStore();
                        String appId = owner.getIdentity().getAppId();
                        store.getClass();
                        reference.set(store.getConfigValue(appId, MeasurementFlags.configValueFlag));
                    } finally {
                        result.notify();
                    }
                }
                break;
            }
            case 2: {
                readStringValue();
                break;
            }
            case 3: {
                readLongValue();
                break;
            }
            case 4: {
                readIntValue();
                break;
            }
            // Any kind above 4 or below 0 reads the boolean flag.
            default: {
                readFlagValue();
                break;
            }
        }
    }
}
