/*
 * IInterface wrapper whose asBinder returns the remote field as its user set it, which is null
 * until assigned.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

// The app-set service's remote binder.
public class AppSetServiceProxy implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
