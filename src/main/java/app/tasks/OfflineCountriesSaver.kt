/*
 * Stores the answer's country list in the repository when it is present, then logs the call under
 * the given methodName through the WriteLog alias.
 */
package app.tasks

import android.content.Context
import logging.WriteLog as Logger2
import com.melnerio.model.ResultGetOfflineCallingCountries
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.MainActivityViewModel

internal suspend fun offlineCountriesSaver(
    context: Context,
    viewModel: MainActivityViewModel,
    methodName: String,
    res: ResultGetOfflineCallingCountries
) {
    val countries = res.countries
    if (countries != null) {
        viewModel.repository.saveOfflineCountries(countries, context)
    }
    // Logged even when countries is null.
    Logger2.log(context, ApiCallsRef::class.java, "Api method called $methodName.")
}
