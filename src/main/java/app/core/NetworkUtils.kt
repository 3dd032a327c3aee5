/*
 * Every form, instance or static, ends in the companion's isOnline, which reports whether the
 * connectivity manager's active network is connected.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

/** Tells whether the device has a connected network, statically or through an injected instance. */
class NetworkUtils @Inject constructor() {

    @JvmName("isOnlineNow")
    fun isOnline(context: Context): Boolean = Companion.isOnline(context)

    @JvmName("isConnectedNow")
    fun isConnected(context: Context): Boolean = Companion.isOnline(context)

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun isOnline(context: Context): Boolean {
            // A missing manager or no active network gives null, and == true turns that null into
            // false.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic fun isConnected(context: Context): Boolean = isOnline(context)
        @JvmStatic fun isNetworkAvailable(context: Context): Boolean = isOnline(context)
    }
}
