// Stand-in for the AdMob SDK's Binder proxy base: token parcels and transactions on a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class xb_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public xb_2(IBinder binder, String descriptor, int kind) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel E() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    public final Parcel C(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel V2(Parcel data, int code) {
        try {
            return C(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public final void a3(Parcel data, int code) {
        V2(data, code).recycle();
    }
}
