/*
 * Finishes a service connection for a ConnectionState. Both paths, chosen by kind, hold the
 * state's lock and clear its connecting flag even when the connector has stopped. If the connector
 * has not stopped, they install the remote service on it, mark it active and call onConnected. The
 * two paths differ only in log level and message.
 */
package app.analytics.runner;

import v4.Preconditions;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final RemoteMeasurementService service;
    public final ConnectionState state;

    public ServiceConnectionTask(ConnectionState state, RemoteMeasurementService service, int kind) {
        this.kind = kind;
        this.service = service;
        this.state = state;
    }

    private final void handleConnected() {
        // Clearing connecting first means it is reset whether or not the service gets installed.
        synchronized (this.state) {
            this.state.connecting = false;
            if (!this.state.connector.isStopped()) {
                LogManager logger = this.state.connector.getLogger();
                logger.verbose.log("Connected to remote service");
                ServiceConnector connector = this.state.connector;
                RemoteMeasurementService service = this.service;
                connector.checkWorkerThread();
                // A null service throws here, after connecting is already false and before the
                // connector is changed.
                Preconditions.checkNotNull(service);
                connector.service = service;
                connector.markActive();
                connector.onConnected();
            }

        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                synchronized (this.state) {
                    this.state.connecting = false;
                    if (!this.state.connector.isStopped()) {
                        LogManager logger = this.state.connector.getLogger();
                        logger.debug.log("Connected to service");
                        ServiceConnector connector = this.state.connector;
                        RemoteMeasurementService service = this.service;
                        connector.checkWorkerThread();
                        Preconditions.checkNotNull(service);
                        connector.service = service;
                        connector.markActive();
                        connector.onConnected();
                    }

                }
                return;
            default:
                // Every kind other than 0 uses this verbose-logging path.
                handleConnected();
                return;
        }
    }
}
