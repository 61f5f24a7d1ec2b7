/*
 * A one-method receiver; implementations may throw RemoteException when passing the answer on.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

// Receives the one Bundle a measurement call answers with.
public interface BundleCallback {
    void onBundle(Bundle bundle) throws RemoteException;
}
