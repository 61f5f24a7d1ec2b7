/*
 * Runs one measurement job chosen by the integer kind, using two loosely typed slots whose
 * concrete types are fixed by that kind. The jobs are: a screen report to the bound service, a
 * counter-task run that may re-post itself, the one-time startup of an AppMeasurementImpl,
 * trigger-event queueing, external-id updates, a session-id lookup, DMA consent storage, a
 * measurement-enabled change, event-interceptor installation, and service-disconnect handling.
 * Callers build an instance with the matching kind and objects and hand it to a worker, and case 1
 * can re-post this same instance. The startup branch depends on its order: it initializes
 * components, applies default consent, and then reconciles stored app ids before collection
 * starts.
 */
package app.analytics.runner;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.im1;
import com.google.android.gms.internal.ads.xb_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.BundleCallback;
import analytics.ConsentFlagCheck;
import analytics.FeatureCheck;
import analytics.FlagHolder;
import analytics.InstallParams;
import analytics.PrefListener;
import analytics.ServiceLookup;
import app.analytics.ServiceMarker;
import app.analytics.ServiceSupplierD;
import app.analytics.SessionIdFlags;
import app.analytics.SessionIdProvider;
import analytics.StartupCheck;
import logging.AnalyticsLogger;
import base.AppContext;
import time.Clock;
import v4.Preconditions;
import prefs.StringPreference;
import device.DeviceInfo;
import compat.ReceiverFlags;
import registration.RegistrarApi33;
import receiver.EventReceiver;

import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds no logic besides run(). The three final fields are fixed at construction, so an instance
 * can be posted and run again, as case 1 does, without changing which branch runs.
 */
public final class AnalyticsTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 8 have their own cases, and any other value,
     * including negatives, falls to the default disconnect handling.
     */
    public final int kind;
    /**
     * Second input of each branch. Depending on kind it is cast inside run() to ScreenRecord,
     * ConnectionHelper, SessionParams, AppComponent, BundleCallback, ConsentRecord, Boolean,
     * EventInterceptor or ComponentName. A non-null object of the wrong type therefore shows up as
     * a ClassCastException only when the task runs.
     */
    public final Object payload;
    /**
     * Object the branch acts on. Depending on kind it is cast to ServiceConnector, CounterTask,
     * AppMeasurementImpl, List, String, AppComponent, AppMeasurementDynamiteService or
     * ConnectionState.
     */
    public final Object target;

    /**
     * Takes the target first and the payload last. The second constructor below uses a different
     * argument order.
     */
    public AnalyticsTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Dispatches on kind with a single switch. Every case ends in its own return, so no branch
     * falls through into the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        // Starts true. Cases 4, 6 and 8 clear it to record whether they go on to reset, refresh,
        // or pass the interceptor check.
        boolean flag = true;
        switch (kind) {
            case 0:
                final ServiceConnector serviceConnector = (ServiceConnector) this.target;
                final xb_2 service = serviceConnector.service;
                // Without a bound service the screen is dropped with an error log, and this task
                // keeps nothing for a later connection.
                if (service == null) {
                    serviceConnector.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                // Both branches write four values in the same order (an id, a name, a class name
                // and the app package) and then call markActive on the connector. A
                // RemoteException from the remote call is logged and skips markActive.
                try {
                    ScreenRecord screen = (ScreenRecord) this.payload;
                    // A null ScreenRecord still writes all four values, using id 0 and null name
                    // and class name, so the written layout matches the non-null branch.
                    if (screen == null) {
                        String packageName = ((ServiceConnector) this.target).getContext().getPackageName();
                        Parcel parcel = service.E();
                        parcel.writeLong(0);
                        parcel.writeString(null);
                        parcel.writeString(null);
                        parcel.writeString(packageName);
                        service.C(parcel, 10);
                    } else {
                        long id = screen.id;
                        String name = screen.name;
                        String className = screen.className;
                        String packageName = ((ServiceConnector) this.target).getContext().getPackageName();
                        Parcel parcel = service.E();
                        parcel.writeLong(id);
                        parcel.writeString(name);
                        parcel.writeString(className);
                        parcel.writeString(packageName);
                        service.C(parcel, 10);
                    }
                    ((ServiceConnector) this.target).markActive();
                    return;
                } catch (RemoteException e) {
                    serviceConnector.getLogger().error.logValue(e, "Failed to send current screen to the service");
                    return;
                }
            case 1:
                ((ConnectionHelper) this.payload).prepare();
                // When e1_2.a() returns true, this same task object is posted to the helper's
                // worker and this run ends. The pendingTime check then happens on that later run,
                // and prepare() is called again there.
                if (e1_2.a()) {
                    ((ConnectionHelper) this.payload).getWorker().post(this);
                    return;
                }
                // pendingTime works as a one-shot marker: it is read, then reset to 0 before
                // runTask. Example: pendingTime 5000 gives wasScheduled true and pendingTime 0,
                // then runTask runs; a second run sees 0 and does nothing.
                boolean wasScheduled = ((CounterTask) this.target).pendingTime != 0;
                ((CounterTask) this.target).pendingTime = 0;
                if (wasScheduled) {
                    ((CounterTask) this.target).runTask();
                    return;
                }
                return;
            // Startup for a new AppMeasurementImpl. It must run on the executor's worker thread
            // and only once, since the init guards below throw on a second pass.
            case 2:
                final AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.target;
                final SessionParams sessionParams = (SessionParams) this.payload;
                TaskExecutor taskExecutor = appMeasurementImpl.taskExecutor;
                AppMeasurementImpl.checkCore(taskExecutor);
                taskExecutor.checkWorkerThread();
                // The binder, config manager, local store and connector are created, initialized
                // and stored on the owner first, so the rest of this branch reaches them through
                // appMeasurementImpl.
                ServiceBinder serviceBinder = new ServiceBinder(appMeasurementImpl);
                serviceBinder.register();
                appMeasurementImpl.serviceBinder = serviceBinder;
                ConfigManager configManager = new ConfigManager(appMeasurementImpl, sessionParams.startTimestamp);
                configManager.initialize();
                appMeasurementImpl.configManager = configManager;
                LocalMessageStore localStore = new LocalMessageStore(appMeasurementImpl);
                localStore.initialize();
                appMeasurementImpl.localStore = localStore;
                ServiceConnector newConnector = new ServiceConnector(appMeasurementImpl);
                newConnector.initialize();
                appMeasurementImpl.serviceConnector = newConnector;
                ServiceRegistry serviceRegistry = appMeasurementImpl.serviceRegistry;
                // The three init sections below share one pattern: throw if already initialized,
                // run onInit, increment the owner's initializedComponents counter, then set
                // initialized. The counter is compared with expectedComponents further down.
                if (serviceRegistry.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                serviceRegistry.onInit();
                serviceRegistry.owner.initializedComponents.incrementAndGet();
                serviceRegistry.initialized = true;
                PreferenceStore preferenceStore = appMeasurementImpl.preferenceStore;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.onInit();
                preferenceStore.owner.initializedComponents.incrementAndGet();
                preferenceStore.initialized = true;
                ConfigManager ownerConfigManager = appMeasurementImpl.configManager;
                if (ownerConfigManager.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                ownerConfigManager.onInit();
                ownerConfigManager.owner.initializedComponents.incrementAndGet();
                ownerConfigManager.initialized = true;
                LogManager logManager = appMeasurementImpl.logManager;
                AppMeasurementImpl.checkCore(logManager);
                LevelLogger infoLog = logManager.info;
                infoLog.logValue(87000L, "App measurement initialized, version");
                AppMeasurementImpl.checkCore(logManager);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackage = configManager.getAppPackage();
                // Debug-mode hints are printed only when no custom app id is set. Faster debug
                // mode counts as on when FAST_DEBUG_LOGGING is on with a non-empty debugApp, or
                // when the debug.firebase.analytics.app system property equals this package.
                // Otherwise the log shows the adb command with the package appended.
                if (TextUtils.isEmpty(appMeasurementImpl.customAppId)) {
                    String debugApp = appMeasurementImpl.valueStore.debugApp;
                    ((ServiceMarker) ServiceSupplierD.instance.get()).getClass();
                    if ((serviceRegistry.getValueStore().isFlagEnabled(null, MeasurementFlags.FAST_DEBUG_LOGGING) && !TextUtils.isEmpty(debugApp))
                            || (!TextUtils.isEmpty(appPackage) && serviceRegistry.getValueStore().getSystemProperty("debug.firebase.analytics.app").equals(appPackage))) {
                        AppMeasurementImpl.checkCore(logManager);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppMeasurementImpl.checkCore(logManager);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackage);
                    }
                }
                AppMeasurementImpl.checkCore(logManager);
                logManager.debug.log("Debug-level message logging enabled");
                int expected = appMeasurementImpl.expectedComponents;
                AtomicInteger atomicInteger = appMeasurementImpl.initializedComponents;
                // A mismatch between expected and initialized counts is only logged. Example: an
                // expected count of 5 with 4 increments logs both numbers, and startup still
                // continues and sets fullyInitialized.
                if (expected != atomicInteger.get()) {
                    AppMeasurementImpl.checkCore(logManager);
                    Integer expectedCount = appMeasurementImpl.expectedComponents;
                    Integer initializedCount = Integer.valueOf(atomicInteger.get());
                    logManager.error.logWithArgs(expectedCount, initializedCount, "Not all components initialized");
                }
                // Set here, before the trigger, consent and upload steps below have run.
                appMeasurementImpl.fullyInitialized = true;
                InstallParams installParams = sessionParams.installParams;
                TaskExecutor executor = appMeasurementImpl.taskExecutor;
                AppMeasurementImpl.checkCore(executor);
                executor.checkWorkerThread();
                StartupCheck.load();
                ValueStore valueStore = appMeasurementImpl.valueStore;
                // Read here for receiver registration. The trigger-thread step near the end of
                // this branch reads the same flag again.
                boolean triggersEnabled = valueStore.isFlagEnabled(null, MeasurementFlags.TRIGGER_URIS);
                ServiceRegistry serviceRegistry2 = appMeasurementImpl.serviceRegistry;
                // The trigger receiver is registered only when the flag is on and the registry
                // reports trigger URIs as supported. API 33+ and 26+ go through RegistrarApi33
                // with the extra flag argument; older releases use the four-argument
                // registerReceiver.
                if (triggersEnabled) {
                    AppMeasurementImpl.checkReady(serviceRegistry2);
                    if (serviceRegistry2.isTriggerUriSupported()) {
                        serviceRegistry2.checkWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppMeasurementImpl registryOwner = serviceRegistry2.owner;
                        EventReceiver eventReceiver = new EventReceiver(registryOwner, 11, 0);
                        Context context = serviceRegistry2.getContext();
                        Object lock = ReceiverFlags.lock;
                        if (AnalyticsLogger.isAtLeastApi33()) {
                            RegistrarApi33.register(context, eventReceiver, intentFilter, null, null, 2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            RegistrarApi33.register(context, eventReceiver, intentFilter, null, null, 2);
                        } else {
                            context.registerReceiver(eventReceiver, intentFilter, null, null);
                        }
                        serviceRegistry2.getLogger().debug.log("Registered app receiver");
                    }
                }
                PreferenceStore preferenceStore2 = appMeasurementImpl.preferenceStore;
                AppMeasurementImpl.checkReady(preferenceStore2);
                // The persisted consent. It becomes the applied consent whenever no default from
                // manifest metadata or the install bundle is chosen below.
                ConsentSettings storedSettings = preferenceStore2.getConsentSettings();
                FeatureCheck.load();
                // Picks between two parallel paths that read the same manifest keys, as
                // ConsentStatus values or as Booleans. Both paths make the same three-way choice.
                boolean consentEnums = valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_STATUS_ENUMS);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus consentStatus = ConsentStatus.UNINITIALIZED;
                long startTime = appMeasurementImpl.startTime;
                AppComponent component = appMeasurementImpl.appComponent;
                // Precedence source of the persisted consent. The fallbacks below compare it
                // against 0, 10, 30 and 40.
                int storedSource = storedSettings.source;
                // Default consent comes from manifest metadata (source -10) or from the init bundle (source 30)
                ConsentSettings consentSettings;
                if (consentEnums) {
                    ConsentStatus adStorage = valueStore.getConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analyticsStorage = valueStore.getConsentStatus("google_analytics_default_allow_analytics_storage");
                    // Manifest defaults win when at least one of the two statuses is not
                    // UNINITIALIZED and the store accepts source -10. Example: ad storage set with
                    // analytics storage UNINITIALIZED still builds a map holding both entries.
                    if ((adStorage != consentStatus || analyticsStorage != consentStatus) && preferenceStore2.canSetConsent(-10)) {
                        EnumMap enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(consentType, analyticsStorage);
                        consentSettings = new ConsentSettings(enumMap, -10);
                    } else if (!TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AppMeasurementImpl.checkComponent(component);
                        component.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                        consentSettings = null;
                    } else {
                        Bundle extras;
                        // Install-bundle consent is read only when there is no GMP app id, install
                        // params carry extras, and source 30 is accepted. fromBundle is assigned
                        // inside the condition, so consentSettings keeps its result only when it
                        // reports isSet; any failed test leaves null.
                        if (!TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) || installParams == null || (extras = installParams.extras) == null || !preferenceStore2.canSetConsent(30)
                                || !(consentSettings = ConsentSettings.fromBundle(30, extras)).isSet()) {
                            consentSettings = null;
                        }
                    }
                } else {
                    // Legacy path: one non-null Boolean among the two keys is enough to build
                    // settings at source -10, and the other value may stay null.
                    Boolean adStorageAllowed = valueStore.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = valueStore.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && preferenceStore2.canSetConsent(-10)) {
                        consentSettings = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AppMeasurementImpl.checkComponent(component);
                        component.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                        consentSettings = null;
                    } else {
                        Bundle extras;
                        // Same install-bundle rule as the enum path, at source 30.
                        if (!TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) || installParams == null || (extras = installParams.extras) == null || !preferenceStore2.canSetConsent(30)
                                || !(consentSettings = ConsentSettings.fromBundle(30, extras)).isSet()) {
                            consentSettings = null;
                        }
                    }
                }
                // A chosen default is pushed to the component along with the CONSENT_NOTIFY flag
                // value; otherwise the stored settings are used. applyConsent then runs in both
                // cases with whichever settings won.
                if (consentSettings != null) {
                    AppMeasurementImpl.checkComponent(component);
                    component.setConsent(consentSettings, startTime, valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_NOTIFY));
                } else {
                    consentSettings = storedSettings;
                }
                AppMeasurementImpl.checkComponent(component);
                component.applyConsent(consentSettings);
                ConsentFlagCheck.load();
                // Labeled block. Once the manifest ad_user_data default is applied, break skips
                // the GMP-id and install-bundle fallbacks.
                dmaConsent:
                {
                    // DMA consent follows the same precedence pattern as storage consent. It is
                    // tracked separately through getDmaConsent and setDmaConsent, with dmaSource
                    // as the persisted source.
                    if (valueStore.isFlagEnabled(null, MeasurementFlags.DMA_CONSENT)) {
                        int dmaSource = preferenceStore2.getDmaConsent().source;
                        FeatureCheck.load();
                        if (valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_STATUS_ENUMS)) {
                            ConsentStatus adUserData = valueStore.getConsentStatus("google_analytics_default_allow_ad_user_data");
                            // The manifest status is used only when it is not UNINITIALIZED and
                            // source -10 may override dmaSource.
                            if (adUserData != consentStatus && ConsentSettings.canOverride(-10, dmaSource)) {
                                AppMeasurementImpl.checkComponent(component);
                                EnumMap statuses = new EnumMap<>(ConsentType.class);
                                statuses.put(ConsentType.AD_USER_DATA, adUserData);
                                component.setDmaConsent(new ConsentRecord(statuses, -10, null, null), valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_NOTIFY));
                                break dmaConsent;
                            }
                        } else {
                            Boolean adUserDataAllowed = valueStore.getBoolean("google_analytics_default_allow_ad_user_data");
                            if (adUserDataAllowed != null && ConsentSettings.canOverride(-10, dmaSource)) {
                                AppMeasurementImpl.checkComponent(component);
                                component.setDmaConsent(new ConsentRecord(adUserDataAllowed, -10), valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_NOTIFY));
                                break dmaConsent;
                            }
                        }
                        // Reached when no manifest default applied. With a GMP app id and a
                        // dmaSource of 0 or 30, an empty record at -10 is set and the bundle steps
                        // are skipped.
                        if (!TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                            AppMeasurementImpl.checkComponent(component);
                            component.setDmaConsent(new ConsentRecord(null, -10), valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_NOTIFY));
                        } else {
                            // Both install-bundle steps need an empty GMP app id and install
                            // params. The DMA record is applied only if source 30 may override
                            // dmaSource and the parsed record reports isSet.
                            if (TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) && installParams != null) {
                                Bundle extras = installParams.extras;
                                if (extras != null && ConsentSettings.canOverride(30, dmaSource)) {
                                    ConsentRecord bundleRecord = ConsentRecord.fromBundle(30, extras);
                                    if (bundleRecord.isSet()) {
                                        AppMeasurementImpl.checkComponent(component);
                                        component.setDmaConsent(bundleRecord, valueStore.isFlagEnabled(null, MeasurementFlags.CONSENT_NOTIFY));
                                    }
                                }
                            }
                            // allow_personalized_ads is written as a user property under the
                            // install params' origin, only when no ad-personalization value is
                            // stored and the bundle yields a non-null Boolean. Example: false
                            // becomes the string "false".
                            if (TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId()) && installParams != null) {
                                Bundle extras = installParams.extras;
                                if (extras != null && preferenceStore2.adPersonalization.get() == null) {
                                    Boolean personalized = ConsentRecord.personalizationFromBundle(extras);
                                    if (personalized != null) {
                                        AppMeasurementImpl.checkComponent(component);
                                        String value = personalized.toString();
                                        component.setUserProperty(installParams.origin, "allow_personalized_ads", value, false);
                                    }
                                }
                            }
                        }
                    }
                }
                ((FlagHolder) ServiceLookup.instance.get()).getClass();
                // TCF handling needs the TCF_DATA flag. A null google_analytics_tcf_data_enabled
                // value counts as enabled, so only an explicit false turns it off.
                if (valueStore.isFlagEnabled(null, MeasurementFlags.TCF_DATA)) {
                    Boolean tcfEnabled = valueStore.getBoolean("google_analytics_tcf_data_enabled");
                    if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                        AppMeasurementImpl.checkCore(logManager);
                        logManager.debug.log("TCF client enabled.");
                        AppMeasurementImpl.checkComponent(component);
                        component.checkWorkerThread();
                        component.getLogger().debug.log("Register tcfPrefChangeListener.");
                        // The task and listener are created only when no listener exists yet and
                        // are reused otherwise. The listener is then registered on the default
                        // shared preferences, and current TCF data is read at once rather than
                        // waiting for a change.
                        if (component.tcfListener == null) {
                            AppMeasurementImpl componentOwner = component.owner;
                            component.tcfTask = new PrefChangeListener(component, componentOwner, 0);
                            component.tcfListener = new PrefListener(1, component);
                        }
                        component.getPreferenceStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(component.tcfListener);
                        AppMeasurementImpl.checkComponent(component);
                        component.readTcfData();
                    }
                }
                // When firstOpenTime reports 0, the start time is logged as the first open and
                // passed to d. A nonzero value is left alone.
                im1 firstOpenTime = preferenceStore2.firstOpenTime;
                if (firstOpenTime.b() == 0) {
                    AppMeasurementImpl.checkCore(logManager);
                    logManager.verbose.logValue(Long.valueOf(startTime), "Persisting first open");
                    firstOpenTime.d(startTime);
                }
                AppMeasurementImpl.checkComponent(component);
                ConsentTracker consentTracker = component.consentTracker;
                // A pending value left by an active consent tracker is cleared from the tracker's
                // preference store.
                if (consentTracker.isActive() && consentTracker.isPending()) {
                    PreferenceStore trackerStore = consentTracker.measurement.preferenceStore;
                    AppMeasurementImpl.checkReady(trackerStore);
                    trackerStore.pendingValue.set(null);
                }
                // Labeled block. With neither a GMP nor an AdMob app id, upload setup stops before
                // collection and service requests, but the trigger-thread and initCompleted steps
                // after the block still run.
                uploadSetup:
                {
                    // When uploads are impossible and measurement is enabled, each missing piece
                    // is logged as an error and none of them stops startup. Instant apps and test
                    // environments skip the receiver and service checks.
                    if (!appMeasurementImpl.canUpload()) {
                        if (appMeasurementImpl.isEnabled()) {
                            AppMeasurementImpl.checkReady(serviceRegistry2);
                            if (!serviceRegistry2.hasPermission("android.permission.INTERNET")) {
                                AppMeasurementImpl.checkCore(logManager);
                                logManager.error.log("App is missing INTERNET permission");
                            }
                            if (!serviceRegistry2.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppMeasurementImpl.checkCore(logManager);
                                logManager.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context measurementContext = appMeasurementImpl.context;
                            if (!DeviceInfo.forContext(measurementContext).isInstantApp() && !valueStore.isTestEnvironment()) {
                                if (!ServiceRegistry.isReceiverEnabled(measurementContext)) {
                                    AppMeasurementImpl.checkCore(logManager);
                                    logManager.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled = false;
                                // API 24 and above look up AppMeasurementJobService; older
                                // releases look up AppMeasurementService. A disabled or missing
                                // entry leaves serviceEnabled false, and the same error text is
                                // logged in both cases.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    try {
                                        PackageManager packageManager = measurementContext.getPackageManager();
                                        if (packageManager != null) {
                                            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(measurementContext, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                            if (serviceInfo != null && serviceInfo.enabled) {
                                                serviceEnabled = true;
                                            }
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // a missing service counts as not registered
                                    }
                                } else {
                                    try {
                                        PackageManager packageManager = measurementContext.getPackageManager();
                                        if (packageManager != null) {
                                            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(measurementContext, "com.google.android.gms.measurement.AppMeasurementService"), 0);
                                            if (serviceInfo != null && serviceInfo.enabled) {
                                                serviceEnabled = true;
                                            }
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // a missing service counts as not registered
                                    }
                                }
                                if (!serviceEnabled) {
                                    AppMeasurementImpl.checkCore(logManager);
                                    logManager.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            // Logged whenever measurement is enabled but canUpload is false, after
                            // the specific checks above.
                            AppMeasurementImpl.checkCore(logManager);
                            logManager.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId());
                        StringPreference appInstanceId = preferenceStore2.appInstanceId;
                        appIdCheck:
                        {
                            // The stored-id comparison is skipped when neither a GMP app id nor an
                            // AdMob app id is configured, so stored ids are neither compared nor
                            // rewritten.
                            if (noGmpAppId) {
                                ConfigManager identity = appMeasurementImpl.getConfigManager();
                                identity.checkInitialized();
                                if (TextUtils.isEmpty(identity.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            appMeasurementImpl.verifyWorker();
                            String gmpAppId = appMeasurementImpl.getConfigManager().getGmpAppId();
                            preferenceStore2.checkWorkerThread();
                            String storedGmpAppId = preferenceStore2.getPreferences().getString("gmp_app_id", null);
                            ConfigManager identity = appMeasurementImpl.getConfigManager();
                            identity.checkInitialized();
                            String admobAppId = identity.admobAppId;
                            preferenceStore2.checkWorkerThread();
                            String storedAdmobAppId = preferenceStore2.getPreferences().getString("admob_app_id", null);
                            boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                            boolean storedGmpAppIdEmpty = TextUtils.isEmpty(storedGmpAppId);
                            boolean appIdChanged;
                            // Decides whether the configured ids differ from those stored in
                            // preferences. The four branches follow which GMP ids, current and
                            // stored, are present.
                            if (!gmpAppIdEmpty && !storedGmpAppIdEmpty) {
                                Preconditions.checkNotEmpty(gmpAppId);
                                // Both GMP ids present: only they are compared. For example, "A"
                                // against "B" is a change even if the AdMob ids match.
                                appIdChanged = !gmpAppId.equals(storedGmpAppId);
                            } else if (gmpAppIdEmpty && storedGmpAppIdEmpty) {
                                // Neither GMP id present: if both AdMob ids are present they are
                                // compared. Otherwise a change is seen only if an AdMob id was
                                // stored, so current "x" with nothing stored is no change, while
                                // nothing current with stored "y" is.
                                appIdChanged = !TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId)
                                        ? !admobAppId.equals(storedAdmobAppId)
                                        : !TextUtils.isEmpty(storedAdmobAppId);
                            } else if (!gmpAppIdEmpty && storedGmpAppIdEmpty) {
                                // Current GMP id but none stored: a change only when an AdMob id
                                // was stored and the current AdMob id is missing or different.
                                appIdChanged = !TextUtils.isEmpty(storedAdmobAppId)
                                        && (TextUtils.isEmpty(admobAppId) || !admobAppId.equals(storedAdmobAppId));
                            } else {
                                // Stored GMP id but none current: a change unless the current
                                // AdMob id is present and equal to the stored one.
                                appIdChanged = TextUtils.isEmpty(admobAppId) || !admobAppId.equals(storedAdmobAppId);
                            }
                            // On a change, all of this store's preferences are wiped except the
                            // measurement-enabled value, which is read before clear and written
                            // back. Then the local message store is cleared, the service
                            // connection is reset and re-established, the first-open value gets
                            // startTime, and the app instance id is dropped.
                            if (appIdChanged) {
                                AppMeasurementImpl.checkCore(logManager);
                                logManager.info.log("Rechecking which service to use due to a GMP App Id change");
                                preferenceStore2.checkWorkerThread();
                                Boolean measurementEnabled = preferenceStore2.getMeasurementEnabled();
                                SharedPreferences.Editor edit = preferenceStore2.getPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    preferenceStore2.setMeasurementEnabled(measurementEnabled);
                                }
                                AppMeasurementImpl.checkComponent(appMeasurementImpl.localStore);
                                appMeasurementImpl.localStore.clear();
                                appMeasurementImpl.serviceConnector.resetService();
                                appMeasurementImpl.serviceConnector.ensureConnected();
                                firstOpenTime.d(startTime);
                                appInstanceId.set(null);
                            }
                            // The current ids are written whether or not they changed, so the next
                            // startup compares against this run's values.
                            String newGmpAppId = appMeasurementImpl.getConfigManager().getGmpAppId();
                            preferenceStore2.checkWorkerThread();
                            SharedPreferences.Editor edit2 = preferenceStore2.getPreferences().edit();
                            edit2.putString("gmp_app_id", newGmpAppId);
                            edit2.apply();
                            ConfigManager currentIdentity = appMeasurementImpl.getConfigManager();
                            currentIdentity.checkInitialized();
                            String newAdmobAppId = currentIdentity.admobAppId;
                            preferenceStore2.checkWorkerThread();
                            SharedPreferences.Editor edit3 = preferenceStore2.getPreferences().edit();
                            edit3.putString("admob_app_id", newAdmobAppId);
                            edit3.apply();
                        }
                        // Without analytics-storage consent, the stored app instance id is cleared
                        // first, so the component receives null.
                        if (!preferenceStore2.getConsentSettings().isGranted(consentType)) {
                            appInstanceId.set(null);
                        }
                        AppMeasurementImpl.checkComponent(component);
                        component.setAppInstanceId(appInstanceId.get());
                        AppMeasurementImpl.checkReady(serviceRegistry2);
                        // Remote Config presence is probed by loading its class. If the class is
                        // absent, a stored rollout state is logged as a warning and cleared.
                        boolean hasRemoteConfig = false;
                        try {
                            serviceRegistry2.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException e) {
                            // Remote Config is not on the classpath
                        }
                        if (!hasRemoteConfig) {
                            StringPreference rolloutState = preferenceStore2.rolloutState;
                            if (!TextUtils.isEmpty(rolloutState.get())) {
                                AppMeasurementImpl.checkCore(logManager);
                                logManager.warning.log("Remote config removed with active feature rollouts");
                                rolloutState.set(null);
                            }
                        }
                        // Second id check: with neither id set, setup stops here, after the app
                        // instance id and rollout steps.
                        if (TextUtils.isEmpty(appMeasurementImpl.getConfigManager().getGmpAppId())) {
                            ConfigManager identity = appMeasurementImpl.getConfigManager();
                            identity.checkInitialized();
                            if (TextUtils.isEmpty(identity.admobAppId)) {
                                break uploadSetup;
                            }
                        }
                        boolean enabled = appMeasurementImpl.isEnabled();
                        SharedPreferences sharedPreferences = preferenceStore2.statePreferences;
                        // The deferred-collection value is written only when it was never stored
                        // and no collection override exists. It records the opposite of the
                        // enabled state, so enabled true stores false.
                        if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !valueStore.hasCollectionOverride()) {
                            preferenceStore2.setDeferredCollection(!enabled);
                        }
                        // Collection starts only when measurement is enabled; the deferred timer
                        // and service requests below are scheduled either way.
                        if (enabled) {
                            AppMeasurementImpl.checkComponent(component);
                            component.startCollection();
                        }
                        DeferredProvider deferredProvider = appMeasurementImpl.deferredProvider;
                        AppMeasurementImpl.checkComponent(deferredProvider);
                        deferredProvider.timer.schedule();
                        appMeasurementImpl.getServiceConnector().requestAppInstanceId(new AtomicReference<>());
                        ServiceConnector connector = appMeasurementImpl.getServiceConnector();
                        // The default event params are read before a request is built with
                        // argument false. Both are then carried to the connector in one scheduled
                        // ServiceTask.
                        Bundle defaultParams = preferenceStore2.defaultEventParams.get();
                        connector.checkWorkerThread();
                        connector.checkInitialized();
                        FetchRequest request = connector.createRequest(false);
                        connector.schedule(new ServiceTask(connector, request, defaultParams, 2));
                    }
                }
                StartupCheck.load();
                // Trigger processing on a new thread starts only when TRIGGER_URIS is on and the
                // registry reports support, matching the receiver registration above.
                if (valueStore.isFlagEnabled(null, MeasurementFlags.TRIGGER_URIS)) {
                    AppMeasurementImpl.checkReady(serviceRegistry2);
                    if (serviceRegistry2.isTriggerUriSupported()) {
                        AppMeasurementImpl.checkComponent(component);
                        new Thread(new ThreadTask(component, 0)).start();
                    }
                }
                // Set last, after every path through the upload block, including its early breaks.
                preferenceStore2.initCompleted.set(true);
                return;
            // Trigger events are queued only on API 30 and above; below that the list is ignored.
            // processTriggers runs after the loop even when nothing was queued.
            case 3:
                AppComponent appComponent = (AppComponent) this.payload;
                List list = (List) this.target;
                appComponent.checkWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = appComponent.getPreferenceStore().getTriggerTimestamps();
                    for (EventRecord eventRecord : (List<EventRecord>) list) {
                        // A record is queued when its source has no stored timestamp or the stored
                        // one is strictly older. Example: stored source 5 at 100 skips a record at
                        // 100 and queues one at 150, and a source with no entry is queued.
                        if (!timestamps.contains(eventRecord.source) || ((Long) timestamps.get(eventRecord.source)).longValue() < eventRecord.timestamp) {
                            appComponent.getTriggerQueue().add(eventRecord);
                        }
                    }
                    appComponent.processTriggers();
                    return;
                }
                return;
            // newId is always stored, and identity is reset only when a previous non-null id
            // differs from it. Examples: null to "a" stores without reset, "a" to "b" resets, "a"
            // to "a" only stores, and "a" to null resets.
            case 4:
                AppComponent idComponent = (AppComponent) this.payload;
                String newId = (String) this.target;
                ConfigManager identity = idComponent.getIdentity();
                String currentId = identity.externalId;
                if (currentId == null || currentId.equals(newId)) {
                    flag = false;
                }
                identity.externalId = newId;
                if (flag) {
                    idComponent.getIdentity().reset();
                    return;
                }
                return;
            // Looks up the current session id for a callback. The id stays null when the
            // SESSION_ID flag is off, analytics consent is denied, the session is expired, or the
            // stored id is 0.
            case 5:
                AppComponent sessionComponent = (AppComponent) this.target;
                AppContext appContext = sessionComponent.getScope();
                Long sessionId = null;
                ((SessionIdFlags) SessionIdProvider.INSTANCE.get()).getClass();
                if (appContext.getValueStore().isFlagEnabled(null, MeasurementFlags.SESSION_ID)) {
                    if (!appContext.getPreferenceStore().getConsentSettings().isAnalyticsGranted()) {
                        appContext.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                    } else {
                        PreferenceStore sessionStore = appContext.getPreferenceStore();
                        appContext.getClock().getClass();
                        // The expiry check uses System.currentTimeMillis. A non-expired session
                        // whose stored value is 0 still yields no id.
                        if (!sessionStore.isSessionExpired(System.currentTimeMillis()) && appContext.getPreferenceStore().sessionId.b() != 0) {
                            sessionId = Long.valueOf(appContext.getPreferenceStore().sessionId.b());
                        }
                    }
                } else {
                    appContext.getLogger().notice.log("getSessionId has been disabled.");
                }
                BundleCallback bundleCallback = (BundleCallback) this.payload;
                // A found id goes through the registry's sendLong. Otherwise the callback gets a
                // null bundle, and only that direct call has its RemoteException caught and
                // logged.
                if (sessionId != null) {
                    ServiceRegistry registry = sessionComponent.owner.serviceRegistry;
                    AppMeasurementImpl.checkReady(registry);
                    registry.sendLong(bundleCallback, sessionId);
                    return;
                }
                try {
                    bundleCallback.onBundle(null);
                    return;
                } catch (RemoteException e) {
                    LogManager logger = sessionComponent.owner.logManager;
                    AppMeasurementImpl.checkCore(logger);
                    logger.error.logValue(e, "getSessionId failed with exception");
                    return;
                }
            // Persists a DMA consent record only when its source may override the stored record's
            // source, then asks the connector to refresh consent. A lower-precedence proposal is
            // not written; it is logged with its source.
            case 6:
                AppComponent consentComponent = (AppComponent) this.target;
                PreferenceStore prefStore = consentComponent.getPreferenceStore();
                ConsentRecord consentRecord = (ConsentRecord) this.payload;
                prefStore.checkWorkerThread();
                ConsentRecord storedRecord = prefStore.getDmaConsent();
                int source = consentRecord.source;
                if (ConsentSettings.canOverride(source, storedRecord.source)) {
                    SharedPreferences.Editor edit4 = prefStore.getPreferences().edit();
                    edit4.putString("dma_consent_settings", consentRecord.serialized);
                    edit4.apply();
                } else {
                    flag = false;
                }
                if (flag) {
                    consentComponent.getServiceConnector().refreshConsent(false);
                    return;
                }
                LogManager logger = consentComponent.getLogger();
                Integer proposedSource = Integer.valueOf(source);
                logger.info.logValue(proposedSource, "Lower precedence consent source ignored, proposed source");
                return;
            // Passes the Boolean payload with true as the second argument; a null payload is
            // passed on as null.
            case 7:
                ((AppComponent) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            // Installs or clears the event interceptor on the app component reached through the
            // dynamite service, after worker and init checks.
            case 8:
                AppComponent interceptorComponent = ((AppMeasurementDynamiteService) this.target).a.appComponent;
                AppMeasurementImpl.checkComponent(interceptorComponent);
                EventInterceptor eventInterceptor = (EventInterceptor) this.payload;
                interceptorComponent.checkWorkerThread();
                interceptorComponent.checkInitialized();
                // Only replacing an existing interceptor with a different non-null one hands false
                // to checkState. Example: current null and new X sets X; current X and new Y fails
                // the check; current X and new null clears it.
                if (eventInterceptor != null && eventInterceptor != interceptorComponent.eventInterceptor) {
                    if (interceptorComponent.eventInterceptor != null) {
                        flag = false;
                    }
                    Preconditions.checkState("EventInterceptor already set.", flag);
                }
                interceptorComponent.eventInterceptor = eventInterceptor;
                return;
            // Handles a lost connection. Only a currently bound service is cleared, logged with
            // the component name, and followed by ensureConnected to reconnect; a disconnect with
            // no bound service does nothing.
            default:
                ServiceConnector connector = ((ConnectionState) this.target).connector;
                ComponentName componentName = (ComponentName) this.payload;
                connector.checkWorkerThread();
                if (connector.service != null) {
                    connector.service = null;
                    connector.getLogger().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    connector.checkWorkerThread();
                    connector.ensureConnected();
                    return;
                }
                return;
        }
    }

    /**
     * Alternate constructor that puts the AppComponent in payload, as cases 3 and 4 expect, with
     * target and kind after it.
     */
    public AnalyticsTask(AppComponent appComponent, Object target, int kind) {
        this.kind = kind;
        this.payload = appComponent;
        this.target = target;
    }
}
