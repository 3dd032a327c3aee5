/*
 * Fetches the distinct country codes from the repository, then launches CountriesListUpdateJob in
 * viewModelScope with them and returns without waiting for it.
 */
package app.tasks

import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.CountriesListFragmentViewModel
import kotlinx.coroutines.launch

internal suspend fun countriesListLoader(viewModel: CountriesListFragmentViewModel) {
    val repository = viewModel.repository
    val data = repository.getDistinctCountryCodes()
    viewModel.viewModelScope.launch(block = CountriesListUpdateJob(viewModel, data))
}
