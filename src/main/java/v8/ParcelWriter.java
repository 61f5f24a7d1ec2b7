/*
 * Puts values into a Parcel. An interface goes in as its binder, or as a null binder when the
 * value is null. A Parcelable goes behind a flag that the reader must check first.
 */
package v8;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

// Writes an interface into a parcel as its binder, and a Parcelable behind a presence flag.
public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    // 1 and the value's fields, or 0 for null: what Parcel.writeTypedObject does from API 23.
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
