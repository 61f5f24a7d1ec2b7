/*
 * A Binder base that registers its descriptor with no local interface object. It checks the
 * interface token of every call up to LAST_CALL_TRANSACTION before passing it to the subclass's
 * three-argument onTransact.
 */
package app.analytics;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

// A local binder attached under its descriptor; calls past the interface token go to onTransact(int, Parcel, Parcel).
public abstract class BaseBinder extends Binder {
    public BaseBinder(String descriptor) {
        attachInterface(null, descriptor);
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder's own handling without a token check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token differs from this binder's descriptor.
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
