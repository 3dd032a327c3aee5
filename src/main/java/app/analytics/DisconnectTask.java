/*
 * Runnable that resets the service state of host.connector, choosing its action from type. Type 0
 * clears the service and calls onServiceCleared without checks. Any other type first checks the
 * worker thread, and only when a service is held does it clear it, log the disconnect with the
 * component name and call onDisconnected.
 */
package app.analytics;

import android.content.ComponentName;

public final class DisconnectTask implements Runnable {
    public final int type;
    public final MeasurementHost host;

    public DisconnectTask(MeasurementHost host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        int type = this.type;
        MeasurementHost host = this.host;
        // type 0 only drops the service reference; any other type handles a service disconnect
        switch (type) {
            case 0:
                ServiceConnector serviceConnector = host.connector;
                serviceConnector.service = null;
                serviceConnector.onServiceCleared();
                break;
            default:
                ServiceConnector serviceConnector2 = host.connector;
                ComponentName componentName = new ComponentName(host.connector.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
                serviceConnector2.checkOnWorkerThread();
                // Once the service is already null this branch does nothing, so onDisconnected
                // runs once per held service.
                if (serviceConnector2.service != null) {
                    serviceConnector2.service = null;
                    serviceConnector2.getLogger().verbose.log(componentName, "Disconnected from device MeasurementService");
                    serviceConnector2.checkOnWorkerThread();
                    serviceConnector2.onDisconnected();
                    break;
                }
                break;
        }
    }
}
