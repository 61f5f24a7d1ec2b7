package app.analytics.runner;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ParcelableCreator;
import parcel.AbstractParcelable;
import v4.ParcelWriter;

public final class BundleParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelableCreator(7);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The bundle is written as field 1 inside an object header. beginObject returns the
        // position that endObject needs to close it.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, bundle);
        ParcelWriter.endObject(parcel, header);
    }
}
