/*
 * Checks that NetworkMonitor's connection state starts false, turns true when its registered
 * callbacks hear onAvailable, and turns false again after onLost.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {

    @Test
    public void followsTheDefaultNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkMonitor monitor = new NetworkMonitor(context);
        assertFalse(monitor.getConnectionState().getValue());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow lists every callback registered on this ConnectivityManager, so the monitor's
        // own callbacks get the events as the system would deliver them, with the shadow's active
        // network passed along.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        assertTrue(monitor.getConnectionState().getValue());
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        assertFalse(monitor.getConnectionState().getValue());
    }
}
