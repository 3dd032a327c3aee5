/*
 * Builds the speed-dial calling label from the localized calling text and the name of the country
 * found for the given name or number.
 */
package app.tasks

import com.globotel123.ui.R
import com.google.android.gms.internal.measurement.g7_2
import com.melnerio.ui.viewmodels.SpeedDialViewModel

suspend fun speedDialCallingLabel(model: SpeedDialViewModel, nameOrNumber: String): String {
    val callingText = model.application.getString(R.string.calling)
    // The non-null assertion throws NullPointerException when lookupCountry finds no country.
    val countryName = model.repository.lookupCountry(nameOrNumber)!!.name
    val calling = g7_2.k(callingText, countryName)
    return calling
}

/** speedDialCallingLabel under the name the speed-dial screen calls it by. */
suspend fun SpeedDialCallingLabel(model: SpeedDialViewModel, number: String): String = speedDialCallingLabel(model, number)
