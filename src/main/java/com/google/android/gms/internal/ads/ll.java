/*
 * Sends adapter-initialization callbacks over a Binder. H passes the parcel from E() to a3 with
 * code 2, and p first writes the status string, then uses code 3.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends xb_2 implements ml {
    public ll(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback", 0);
    }

    @Override
    public final void H() {
        a3(E(), 2);
    }

    @Override
    public final void p(String status) {
        Parcel parcel = E();
        parcel.writeString(status);
        a3(parcel, 3);
    }
}
