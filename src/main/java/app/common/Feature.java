/*
 * Parcelable name-and-version pair. writeToParcel writes the name and then the version, and a
 * reader must take them back in that order, as ParcelableCreator does.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

// A named, versioned service feature.
public final class Feature implements Parcelable {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
