/*
 * Base for one step of connecting a ServiceClient, run through the client's handler; subclasses
 * supply attempt and deliverResult.
 */
package app.connection;

import android.os.Bundle;

import app.common.ConnectionStatus;

// A connection step run on the client's handler: success goes to attempt(), failure to deliverResult.
public abstract class ConnectionTask implements Runnable {
    public final ServiceClient owner;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionTask(ServiceClient owner, int statusCode, Bundle resolution) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void deliverResult(ConnectionStatus result);

    public abstract boolean attempt();

    @Override
    public void run() {
        // A nonzero statusCode skips attempt. On any failure the client is reset to state 1 and
        // the code is reported, or 8 when statusCode was 0 and attempt returned false.
        if (statusCode == 0 && attempt()) {
            return;
        }
        ServiceClient.switchState(owner, owner.state, 1, null);
        deliverResult(new ConnectionStatus(statusCode == 0 ? 8 : statusCode));
    }
}
