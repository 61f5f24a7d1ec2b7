/*
 * Receives bind callbacks for the remote measurement service and posts each one to the worker
 * thread as a task, so connection changes are handled on one thread.
 */
package app.analytics.runner;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

// The binding to the remote measurement service; results go to the worker.
public final class ConnectionState implements ServiceConnection {
    public final ServiceConnector connector;
    public boolean connecting;

    public ConnectionState(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is wrapped in the service proxy before the task is posted.
        connector.owner.taskExecutor.getWorker().post(new ServiceConnectionTask(this, new RemoteMeasurementService(binder), 0));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnection posts AnalyticsTask kind 9 with the component name.
        connector.owner.taskExecutor.getWorker().post(new AnalyticsTask(this, 9, name));
    }
}
