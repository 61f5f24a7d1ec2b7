package app.analytics;

import android.net.Uri;

/**
 * Registry shared by the process; class load installs a ServiceFactory when none was registered
 * before.
 */
public abstract class FlagProviderHolder {
    public final static ServiceRegistry service;

    static {
        // Read only to make sure MeasurementAuthority is initialized first.
        Uri contentUri = MeasurementAuthority.CONTENT_URI;
        ServiceRegistry registry;
        // Same monitor as the static synchronized init; checking for null first keeps init from
        // throwing on a repeat install.
        synchronized (WorkSupport.class) {
            if (WorkSupport.instance == null) {
                WorkSupport.init(new ServiceFactory());
            }
            registry = WorkSupport.instance;
        }
        service = registry;
    }
}
