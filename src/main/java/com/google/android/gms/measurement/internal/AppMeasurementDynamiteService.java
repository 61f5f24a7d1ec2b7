// Stand-in for the measurement SDK's dynamite service: holds the runtime it serves.
package com.google.android.gms.measurement.internal;

import app.analytics.runner.AppMeasurementImpl;

public class AppMeasurementDynamiteService {
    /**
     * Field a is never assigned in this class; whoever creates the service must set it.
     */
    public AppMeasurementImpl a;
}
