package app.tasks

import com.melnerio.model.ContactClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel

/**
 * Returns the repository's lookupCountry result for number.
 */
suspend fun loadSpeedDialContact(viewModel: SpeedDialViewModel, number: String): ContactClass {
    return viewModel.repository.lookupCountry(number)
}
