/*
 * Client-side binder proxy for the work manager utility interface. Each method writes its
 * arguments into a parcel obtained from E() and sends it with a transaction code: 2 to schedule, 1
 * to enqueue and 3 to check. The two methods that return a value read one int from the reply,
 * treat any non-zero value as true, and recycle the reply.
 */
package workmanager;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.xb_2;
import v8.ParcelWriter;

import params.ParcelableValue;

import wrapper.ObjectWrapper;

public final class WorkManagerUtilProxy extends xb_2 implements WorkManagerUtil {
    public WorkManagerUtilProxy(IBinder iBinder) {
        // Both sides must use this descriptor string for the remote interface to accept these
        // transactions.
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil", 0);
    }

    @Override
    public final void scheduleWork(ObjectWrapper wrapper) {
        Parcel parcel = E();
        ParcelWriter.writeInterface(parcel, wrapper);
        // No reply is read for scheduling.
        a3(parcel, 2);
    }

    @Override
    public final boolean enqueueWork(ObjectWrapper wrapper, String name, String value) {
        Parcel parcel = E();
        ParcelWriter.writeInterface(parcel, wrapper);
        // The remote side must read the arguments in the same order they are written: wrapper,
        // then name, then value.
        parcel.writeString(name);
        parcel.writeString(value);
        Parcel reply = V2(parcel, 1);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isWorkScheduled(ObjectWrapper wrapper, ParcelableValue params) {
        Parcel parcel = E();
        ParcelWriter.writeInterface(parcel, wrapper);
        ParcelWriter.writeTypedObject(parcel, params);
        Parcel reply = V2(parcel, 3);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
