/*
 * Builds the measurement runtime and holds every component, so each component reaches the others
 * through this owner. The constructor creates the stores and registry, then initializes only the
 * app component and the deferred provider. The config manager, local store, service binder and
 * service connector stay null until assigned elsewhere. The static checks guard component use by
 * throwing when a component is missing or uninitialized.
 */
package app.analytics.runner;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

// The measurement runtime: its components, built here or at startup (AnalyticsTask kind 2).
public final class AppMeasurementImpl {
    public final Context context;
    public final String customAppId;
    public final long startTime;
    public int expectedComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public boolean fullyInitialized;
    public final LogManager logManager = new LogManager();
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final ValueStore valueStore;
    public final PreferenceStore preferenceStore;
    public final ServiceRegistry serviceRegistry;
    public final AppComponent appComponent;
    public final DeferredProvider deferredProvider;
    public ServiceBinder serviceBinder;
    public ConfigManager configManager;
    public LocalMessageStore localStore;
    public ServiceConnector serviceConnector;

    public AppMeasurementImpl(Context context, String customAppId) {
        this.context = context;
        this.customAppId = customAppId;
        this.startTime = System.currentTimeMillis();
        valueStore = new ValueStore(this);
        preferenceStore = new PreferenceStore(this);
        serviceRegistry = new ServiceRegistry(this);
        appComponent = new AppComponent(this);
        // deferredProvider is still null while appComponent initializes, so that step cannot rely
        // on it.
        appComponent.initialize();
        deferredProvider = new DeferredProvider(this);
        deferredProvider.initialize();
    }

    /**
     * Throws IllegalStateException for a null component; checkComponent and checkReady build on
     * this.
     */
    public static void checkCore(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(InitializableComponent component) {
        checkCore(component);
        component.checkInitialized();
    }

    public static void checkReady(InitializableComponent component) {
        checkComponent(component);
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public ServiceConnector getServiceConnector() {
        return serviceConnector;
    }

    public boolean canUpload() {
        // Both permissions must be granted; lacking either gives false.
        return serviceRegistry.hasPermission("android.permission.INTERNET") && serviceRegistry.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public boolean isEnabled() {
        Boolean enabled = preferenceStore.getMeasurementEnabled();
        // No stored value counts as enabled; only a stored false disables.
        return enabled == null || enabled;
    }

    public void verifyWorker() {
        taskExecutor.checkWorkerThread();
    }
}
