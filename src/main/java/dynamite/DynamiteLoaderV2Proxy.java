/*
 * Client-side proxy for the remote IDynamiteLoaderV2 binder interface. Both methods write the same
 * layout of wrapper, module id, version and second wrapper, and differ only in the code number
 * passed to C with the parcel, 2 or 3, so that number alone selects the remote operation.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.xb_2;

import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy
        extends xb_2
{
    public DynamiteLoaderV2Proxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 2);
    }

    public final ObjectWrapper loadModuleV2(final ObjectWrapper wrapper, final String moduleId, final int version, final ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel parcel = this.E();
        v8.ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        // The second wrapper goes last; the remote side reads fields strictly in write order.
        v8.ParcelWriter.writeInterface(parcel, extraWrapper);
        return mb1.p(this.C(parcel, 2));
    }

    public final ObjectWrapper loadModuleV2WithContext(final ObjectWrapper wrapper, final String moduleId, final int version, final ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel parcel = this.E();
        v8.ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        v8.ParcelWriter.writeInterface(parcel, extraWrapper);
        return mb1.p(this.C(parcel, 3));
    }
}
