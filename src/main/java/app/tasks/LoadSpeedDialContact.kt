/*
 * Looks up the country code for a number in the view model's repository; a null result is returned
 * as is.
 */
package app.tasks

import com.melnerio.model.ContactClass
import com.melnerio.model.CountryCodeClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel

suspend fun loadSpeedDialContact(viewModel: SpeedDialViewModel, number: String): CountryCodeClass? {
    return viewModel.repository.lookupCountry(number)
}
