/*
 * readTyped first reads the presence int written before a parcelable: 0 gives null, and any other
 * value reads the object. checkFullyRead throws when bytes remain unread.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

// Reads what a Binder call's parcel carries.
public final class ParcelReader {
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
