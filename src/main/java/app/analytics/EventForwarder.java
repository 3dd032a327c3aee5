/*
 * Passes each event unchanged to the held listener, and on a RemoteException logs it through the
 * service's runtime logger instead of rethrowing it.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements OnEventListener {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.w0_2 listener;

    public EventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.w0_2 listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.listener.b(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppRuntime runtime = this.service.e;
            if (runtime != null) {
                DebugLogger logger = runtime.B;
                AppRuntime.e(logger);
                logger.B.b(e, "Event listener threw exception");
            }
        }
    }
}
