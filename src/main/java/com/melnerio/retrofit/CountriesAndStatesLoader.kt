/*
 * Starts the repository's deleteAllJob and deleteAllRates, each on its own IO coroutine.
 */
package com.melnerio.retrofit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun ApiCallsRef.loadCountriesAndStates() {
    val repository = getRepository()
    // Unawaited launches; the deletes run in no fixed order.
    CoroutineScope(Dispatchers.IO).launch {
        repository.deleteAllJob()
    }
    CoroutineScope(Dispatchers.IO).launch {
        repository.deleteAllRates()
    }
}
