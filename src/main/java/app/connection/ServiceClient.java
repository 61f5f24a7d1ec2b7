/*
 * Base for a handler-driven client of a bound service. state and service change together only
 * through switchState, guarded by lock, and getService reads them under that same lock. Connection
 * steps arrive as handler messages whose arg1 carries the connectionId they belong to.
 */
package app.connection;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

import app.common.ConnectionStatus;

// A client of a bound service. States: 1 disconnected, 2 connecting, 3 local, 4 connected.
// Its handler drops messages of an earlier connection (arg1 other than connectionId).
public abstract class ServiceClient {
    public final Object lock = new Object();
    public final Handler handler;
    public ConnectionFailedListener failedListener;
    public ConnectionCallbacks connectionCallbacks;
    public ResultListener resultListener;
    public ConnectionStatus lastResult;
    public ServiceBrokerProxy serviceBroker;
    public int state = 1;
    public int connectionId;
    public IInterface service;

    public ServiceClient(Looper looper) {
        this.handler = new Handler(looper, msg -> {
            // Stale messages are still consumed by returning true, so nothing else handles them.
            if (msg.arg1 != connectionId) {
                return true;
            }
            // Message 6 is a suspension: the client returns to state 1 and arg2 is passed on as
            // the cause.
            if (msg.what == 6) {
                switchState(this, state, 1, null);
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(msg.arg2);
                }
            } else {
                ((ConnectionTask) msg.obj).run();
            }
            return true;
        });
    }

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    // Moves from one state to another only when the client is in the first.
    public static boolean switchState(ServiceClient client, int from, int to, IInterface service) {
        synchronized (client.lock) {
            if (client.state != from) {
                return false;
            }
            client.state = to;
            client.service = service;
            return true;
        }
    }

    public static void onNullBinding(ServiceClient client) {
        // The current state is used as the from value, so the reset to 1 succeeds unless state
        // changes in between.
        switchState(client, client.state, 1, null);
        // The message is tagged with the current connectionId, so the handler accepts it and runs
        // the NoBinderConnectTask.
        client.handler.sendMessage(client.handler.obtainMessage(1, client.connectionId, -1, new NoBinderConnectTask(client, 16)));
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    // The broker is Google Play services, which this app can't reach: nothing is asked.
    public void requestService(Object accountAccessor, Set scopes) {
    }

    public IInterface getService() {
        synchronized (lock) {
            // Only state 4 hands out service; every other state throws instead of returning null.
            if (state != 4) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }
}
