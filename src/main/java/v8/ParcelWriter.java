package v8;

import android.os.IInterface;
import android.os.Parcel;

// Writes an interface into a parcel as its binder.
public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
