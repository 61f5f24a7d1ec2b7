/*
 * Supplier that computes a value once per process and caches it in AppUtils.mainHandler, using
 * double-checked locking on AppUtils.class. On an eng or userdebug build whose tags include
 * dev-keys or test-keys, it passes a context to f0_2.a and caches the result. On Nougat and later,
 * that context is first switched to device-protected storage unless it already is. Every other
 * build caches AbsentValue.INSTANCE.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import base.AbsentValue;
import base.OptionalValue;
import base.Supplier;
import collection.CacheMap;

public final class StorageContextProvider implements Supplier {
    public final Context context;
    public StorageContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        OptionalValue overrides = AppUtils.mainHandler;
        if (overrides == null) {
            synchronized(AppUtils.class) {
                overrides = AppUtils.mainHandler;
                if (overrides == null) {
                    String buildType = Build.TYPE;
                    String buildTags = Build.TAGS;
                    CacheMap cache = MeasurementUris.cache;
                    boolean debugBuild;
                    // For example, TYPE user gives false, userdebug with release-keys gives false,
                    // and eng with test-keys gives true.
                    if (!buildType.equals("eng") && !buildType.equals("userdebug") || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                        debugBuild = false;
                    } else {
                        debugBuild = true;
                    }

                    Context storageContext;
                    if (debugBuild) {
                        if (SdkVersions.isAtLeastNougat() && !context.isDeviceProtectedStorage()) {
                            storageContext = context.createDeviceProtectedStorageContext();
                        } else {
                            storageContext = context;
                        }

                        overrides = com.google.android.gms.internal.ads.f0_2.a(storageContext);
                    } else {
                        overrides = AbsentValue.INSTANCE;
                    }

                    AppUtils.mainHandler = overrides;
                }
            }
        }

        return overrides;
    }
}
