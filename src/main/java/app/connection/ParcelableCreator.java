/*
 * Parcelable.Creator shared by three types and switched on kind. Kinds 1 and 7 use the same field
 * reader, 1 to rebuild a ParcelableConnectionResponse and 7 a BundleParcelable. Kind 24 defers to
 * NotificationPayload's parcel constructor. Any other kind throws IllegalArgumentException in both
 * methods.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;

import app.analytics.runner.BundleParcelable;
import app.common.Feature;
import app.dialog.NotificationPayload;

// Parcelable.Creator for the app's parcelables; kind picks the type (24: NotificationPayload).
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
            case 7:
                return readFields(parcel);
            case 24:
                return new NotificationPayload(parcel);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new ParcelableConnectionResponse[size];
            case 7:
                return new BundleParcelable[size];
            case 24:
                return new NotificationPayload[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    // Reads the numbered fields v4.ParcelWriter wrote inside one object header.
    private Object readFields(Parcel parcel) {
        parcel.readInt();
        // The first int, the object header, is skipped; the second is the body's byte length, so
        // end marks where this object stops in the parcel.
        int end = parcel.readInt() + parcel.dataPosition();
        Bundle bundle = null;
        Feature[] features = null;
        int version = 0;
        AccountInfo account = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each field header holds the field id in its low 16 bits and the size in its high 16
            // bits, where 0xFFFF means the size follows as its own int. For example, header
            // 0x00040003 is field 3 with 4 bytes.
            int size = header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
            int next = parcel.dataPosition() + size;
            switch (header & 0xFFFF) {
                case 1:
                    bundle = parcel.readBundle(getClass().getClassLoader());
                    break;
                case 2:
                    features = new Feature[parcel.readInt()];
                    for (int i = 0; i < features.length; i++) {
                        // A leading int of 0 marks a null entry.
                        features[i] = parcel.readInt() == 0 ? null : new Feature(parcel.readString(), parcel.readLong());
                    }
                    break;
                case 3:
                    version = parcel.readInt();
                    break;
                case 4:
                    account = new AccountInfo(parcel.readString());
                    break;
            }
            // Jumping to next skips unknown field ids and any bytes a case didn't read.
            parcel.setDataPosition(next);
        }
        return kind == 7 ? new BundleParcelable(bundle) : new ParcelableConnectionResponse(bundle, features, version, account);
    }
}
