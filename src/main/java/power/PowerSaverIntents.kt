/*
 * Tries the battery saver screen first and falls back to the app's details page when no activity
 * handles that intent.
 */
package power

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings where the user can take the app out of power saving. */
object PowerSaverIntents {
    /**
     * The battery saver settings; a device without that screen gets the app's details screen, where
     * its battery use is set.
     */
    @JvmStatic
    fun openPowerSaverSettings(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            // The fallback is not caught, so a missing details screen throws to the caller; its
            // URI is "package:" followed by packageName.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            )
        }
    }
}
