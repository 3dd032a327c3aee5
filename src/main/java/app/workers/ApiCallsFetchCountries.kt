/*
 * Counts stored country records through the repository on the IO dispatcher and returns that
 * count.
 */
package app.workers

import app.data.countCountriesData
import com.melnerio.workers.ApiCallsWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiCallsWorker.ApiCallsFetchCountries() = withContext(Dispatchers.IO) {
    countCountriesData(repository)
}
