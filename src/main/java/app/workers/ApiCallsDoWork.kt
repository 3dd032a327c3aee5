/*
 * Refreshes countries from the worker's context and logs it, only when the stored country count is
 * zero or negative.
 */
package app.workers

import android.util.Log
import com.melnerio.workers.ApiCallsWorker

suspend fun ApiCallsWorker.ApiCallsDoWork() {
    val countryCount = ApiCallsFetchCountries()
    if (countryCount <= 0) {
        countries.refresh(context)
        Log.d("ApiCallsWorker", "doWork: Get Countries and States called from WORKER!")
    }
}
