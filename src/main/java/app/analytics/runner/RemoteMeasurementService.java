/*
 * Client proxy that writes calls to the remote measurement service into Parcels and reads the
 * replies back as lists of Bundles.
 */
package app.analytics.runner;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.xb_2;

import java.util.List;

import v8.ParcelWriter;

// Client proxy of the remote measurement service.
public final class RemoteMeasurementService extends xb_2 {
    public RemoteMeasurementService(IBinder binder) {
        // The descriptor names the remote interface, and both sides must agree on it.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }

    public List getConditionalProperties(String appId, String name, FetchRequest request) throws RemoteException {
        Parcel data = E();
        data.writeString(appId);
        data.writeString(name);
        ParcelWriter.writeTypedObject(data, request);
        // Arguments go in the order appId, name, request and are handed to C with code 16; the
        // remote side must read them in the same order.
        Parcel reply = C(data, 16);
        List list = reply.createTypedArrayList(Bundle.CREATOR);
        // The list is built before the reply is recycled, since the reply must not be used after
        // recycling.
        reply.recycle();
        return list;
    }

    public List send(int code, FetchRequest request, Bundle bundle) throws RemoteException {
        Parcel data = E();
        ParcelWriter.writeTypedObject(data, request);
        data.writeBundle(bundle);
        Parcel reply = C(data, code);
        List list = reply.createTypedArrayList(Bundle.CREATOR);
        reply.recycle();
        return list;
    }
}
