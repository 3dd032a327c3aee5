/*
 * Publishes whether a default network is available as a StateFlow, updated from a connectivity
 * callback registered once at construction.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkMonitor(
    context: Context
) {
    /**
     * Starts false until the first onAvailable, so collectors may briefly see offline at startup;
     * StateFlow skips repeated equal values.
     */
    private val _connectionState = MutableStateFlow(false)
    val connectionState: StateFlow<Boolean> = _connectionState

    init {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Register a callback to monitor network changes
        connectivityManager.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: android.net.Network) {
                    _connectionState.value = true
                }

                override fun onLost(network: android.net.Network) {
                    _connectionState.value = false
                }
            }
        )
    }

}
