/*
 * Thin IInterface wrapper over the broker's binder, fixed at construction and returned unchanged
 * by asBinder.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;

// The remote service broker a client asks for its service.
public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
