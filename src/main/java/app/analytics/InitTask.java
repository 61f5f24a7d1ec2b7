/*
 * Queued with reportIfSilent true. perform loads the measurement service class from its dynamic
 * module, and only when that succeeds does it store the service on the manager. It then calls
 * initialize with the wrapped context, origin, custom app id, bundle and this task's creation
 * time.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import wrapper.ObjectWrapper;

// Loads the measurement service module and starts it; without the module the manager stays unconnected.
public final class InitTask extends AnalyticsTask {
    public final AnalyticsManager manager;
    public final String origin;
    public final String customAppId;
    public final Context context;
    public final Bundle bundle;

    public InitTask(AnalyticsManager manager, String origin, String customAppId, Context context, Bundle bundle) {
        super(manager, true);
        this.manager = manager;
        this.origin = origin;
        this.customAppId = customAppId;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void perform() {
        MeasurementService service = (MeasurementService) DynamiteModule.instantiate(context,
                "com.google.android.gms.measurement.dynamite",
                "com.google.android.gms.measurement.internal.AppMeasurementDynamiteService");
        // Returns quietly, so later tasks that need manager.service fail their checkNotNull and
        // are cancelled.
        if (service == null) {
            return;
        }
        // Stored before initialize, so the service stays set even if initialize throws.
        manager.service = service;
        service.initialize(new ObjectWrapper(context), origin, customAppId, bundle, timestamp);
    }
}
