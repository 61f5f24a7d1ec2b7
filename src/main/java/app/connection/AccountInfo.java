/*
 * Parcelable holding an account name; writeToParcel writes only that string, and ParcelableCreator
 * rebuilds it with readString for field 4.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

// The account a connection was made for.
public final class AccountInfo implements Parcelable {
    public final String name;

    public AccountInfo(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
