/*
 * Helpers the measurement runtime shares: an API-level check, a permission check, returning a long
 * or a parcelable list to a BundleCallback under key "r", a check that the measurement receiver is
 * enabled, and copying a list of bundles. deliver is the single exit for callbacks and turns a
 * RemoteException into a warning, so callers never see it.
 */
package app.analytics.runner;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import app.analytics.BundleCallback;

import java.util.ArrayList;
import java.util.List;

// Measurement utilities: permissions, the receiver check and answers to bundle callbacks.
public final class ServiceRegistry extends InitializableComponent {
    public ServiceRegistry(AppMeasurementImpl owner) {
        super(owner);
    }

    @Override
    public boolean onInit() {
        return false;
    }

    public boolean isTriggerUriSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void sendLong(BundleCallback callback, Long value) {
        Bundle bundle = new Bundle();
        // The Long is unboxed here, so a null value throws NullPointerException.
        bundle.putLong("r", value);
        deliver(callback, bundle);
    }

    public void deliverBundles(BundleCallback callback, ArrayList<? extends Parcelable> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        deliver(callback, bundle);
    }

    private void deliver(BundleCallback callback, Bundle bundle) {
        try {
            callback.onBundle(bundle);
        } catch (RemoteException e) {
            getLogger().warning.logValue(e, "Error returning bundle value to wrapper");
        }
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            // A receiver that is declared but disabled counts as absent, as does an undeclared
            // one, through NameNotFoundException.
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static ArrayList<Bundle> toBundles(List list) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                // Each element must be a Bundle or a ClassCastException is thrown; each is wrapped
                // in a new Bundle built from it, and a null list yields an empty result.
                bundles.add(new Bundle((Bundle) item));
            }
        }
        return bundles;
    }
}
