/*
 * Carries the app's package id and its resource app id to the remote service as a Parcelable.
 */
package app.analytics.runner;

import android.os.Parcel;
import android.os.Parcelable;

// Identifies the app to the remote measurement service.
public final class FetchRequest implements Parcelable {
    public final String appId;
    public final String gmpAppId;

    public FetchRequest(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in this order, so the remote side must read appId first, then gmpAppId.
        out.writeString(appId);
        out.writeString(gmpAppId);
    }
}
