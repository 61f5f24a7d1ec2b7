/*
 * Every field starts with a header int holding the id in its low 16 bits and the size in its high
 * 16. Variable-size fields call beginField, write, then endObject to patch the size, so both calls
 * must share one start position.
 */
package v4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Writes parcelables as an object header followed by numbered, sized fields.
public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        return beginField(parcel, id);
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start lies just past the 0 placeholder: start 8 and end 20 write 12 at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int beginField(Parcel parcel, int id) {
        // All high bits set mean the size follows in the next int, patched later by endObject.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Size 4 fits in the header, so no size int follows: id 2 gives 0x00040002.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        // A null value writes nothing, so the field is simply absent.
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            endObject(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            endObject(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginField(parcel, id);
            parcel.writeTypedArray(values, flags);
            endObject(parcel, start);
        }
    }
}
