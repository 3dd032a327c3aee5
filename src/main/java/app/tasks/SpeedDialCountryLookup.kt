/*
 * Looks up the country-code record for the device's default country, uppercasing its code with the
 * default locale first, and returns whatever findCountryCode gives, including null.
 */
package app.tasks

import android.content.Context
import com.melnerio.managers.ManageCountries
import com.melnerio.model.CountryCodeClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import java.util.Locale

suspend fun speedDialCountryLookup(model: SpeedDialViewModel, context: Context): CountryCodeClass? {
    val defaultCountry = ManageCountries.getDefaultCountry(context).uppercase(Locale.getDefault())
    return model.repository.findCountryCode(defaultCountry)
}
