/*
 * Client-side proxy for the remote IDynamiteLoader binder interface named in the constructor. Each
 * method fills the parcel obtained from E in a fixed argument layout, hands it to C together with
 * its own code number, and returns what mb1.p makes of C's result. A RemoteException from the call
 * propagates to the caller.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.xb_2;

import wrapper.ObjectWrapper;

public final class DynamiteLoaderProxy
        extends xb_2
{
    public DynamiteLoaderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader", 2);
    }

    public final ObjectWrapper loadModule(final ObjectWrapper wrapper, final String moduleId, final int version) throws RemoteException {
        // Argument order wrapper, module id, version must match what the remote side reads for
        // code 2.
        final Parcel parcel = this.E();
        v8.ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        return mb1.p(this.C(parcel, 2));
    }

    public final ObjectWrapper loadModuleWithContext(final ObjectWrapper wrapper, final String moduleId, final int version, final ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel parcel = this.E();
        v8.ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        v8.ParcelWriter.writeInterface(parcel, extraWrapper);
        return mb1.p(this.C(parcel, 8));
    }

    public final ObjectWrapper loadLocalModule(final ObjectWrapper wrapper, final String moduleId, final int version) throws RemoteException {
        final Parcel parcel = this.E();
        v8.ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        return mb1.p(this.C(parcel, 4));
    }

    public final ObjectWrapper loadModuleByVersion(final ObjectWrapper wrapper, final String moduleId, final boolean flag, final long value) throws RemoteException {
        final Parcel parcel = this.E();
        v8.ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(moduleId);
        // The flag travels as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return mb1.p(this.C(parcel, 7));
    }
}
