/*
 * Receives a Bundle through binder transaction 1 and hands it to a thread blocked in
 * waitForBundle. onTransact reads the Bundle from the parcel and passes it to onBundle. onBundle
 * stores it in result, sets received under result's monitor and then notifies. The waiter checks
 * received under the same monitor, so a Bundle that arrives before the wait starts is still
 * returned.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BaseBinder implements BundleCallback {

    public final AtomicReference result = new AtomicReference<>();
    public boolean received;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean onTransact(int transaction, Parcel data, Parcel reply) {
        boolean isRequest;
        // Any other transaction code returns false without writing to reply.
        if (transaction == 1) {
            isRequest = true;
            Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
            ParcelReader.checkFullyRead(data);
            onBundle(bundle);
            reply.writeNoException();
        } else isRequest = false;
        return isRequest;
    }

    public final Bundle waitForBundle(long timeout) {
        synchronized(result) {
            /* Should wait for the response only in the case the onBundle method was not called yet. */
            if (!received) {
                try {
                    // A timeout of 0 waits with no limit; if the time runs out before onBundle
                    // runs, the method returns null.
                    result.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }

            Bundle bundle = (Bundle)result.get();
            return bundle;
        }
    }

    public final String waitForString(long timeout) {
        Bundle bundle = waitForBundle(timeout);
        // Returns null when no Bundle arrived or it has no "r" entry; a non-String value throws
        // ClassCastException.
        return((String)getValue(bundle, String.class));
    }

    public static Object getValue(Bundle bundle, Class type) {
        if (bundle != null) {
            Object o = bundle.get("r");
            if (o != null) {
                try {
                    return type.cast(o);
                } catch (ClassCastException cce) {
                    String msg = "Unexpected object type. Expected, Received: %s, %s";
                    String canonicalName = type.getCanonicalName();
                    String class_canonicalName = o.getClass().getCanonicalName();
                    String.format(msg, canonicalName, class_canonicalName);
                    throw cce;
                }
            }
        }
        return null;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                received = true;
            } finally {
                // Sitting in finally, notify runs even if set throws, and it wakes only one
                // waiting thread.
                result.notify();
            }
        }
    }
}
