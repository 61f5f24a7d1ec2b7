/*
 * Holds a connection response made of extras, features, an int version and account info.
 * writeToParcel writes them to a Parcel as fields numbered 1 to 4, all inside one object framed by
 * beginObject and endObject.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.Feature;
import parcel.AbstractParcelable;

import v4.ParcelWriter;

public final class ParcelableConnectionResponse extends AbstractParcelable {
	public static final Parcelable.Creator<ParcelableConnectionResponse> CREATOR = new ParcelableCreator(1);
	public final Bundle extras;
	public final Feature[] features;
	public final AccountInfo account;
	public final int version;

	public ParcelableConnectionResponse(Bundle bundle, Feature[] featureArray, int i, AccountInfo accountInfo) {
		extras = bundle;
		features = featureArray;
		version = i;
		account = accountInfo;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The value beginObject returns is handed to endObject after the last field, so the two
		// calls stay paired around all four writes.
		int header = ParcelWriter.beginObject(parcel, 20293);
		ParcelWriter.writeBundle(parcel, 1, extras);
		ParcelWriter.writeTypedArray(parcel, 2, features, i);
		ParcelWriter.writeInt(parcel, 3, version);
		ParcelWriter.writeParcelable(parcel, 4, account, i);
		ParcelWriter.endObject(parcel, header);
	}
}
