/*
 * A WorkManager coroutine worker that fetches its dependencies itself while it is being
 * constructed. It looks up its entry point, casts the result to AppComponent, and takes the
 * repository and the ApiCallsRef behind Countries from it. doWork hands off to ApiCallsDoWork and
 * returns success whenever that returns without throwing. Countries.refresh chooses the sandbox or
 * live API path from api_preferences and runs the countries request on the IO dispatcher.
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.AppComponent
import app.data.ContactRepository
import app.workers.ApiCallsDoWork
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.retrofit.CountriesAndStatesRequest
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the countries and states tables from the server when they are empty (StartUp enqueues it
 * once a network is connected). The work itself is ApiCallsDoWork.
 */
class ApiCallsWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiCallsWorkerEntryPoint

    val repository: ContactRepository
    val countries: Countries

    /**
     * This runs when WorkManager constructs the worker, so both fields are set before doWork.
     */
    init {
        // The singleton component implements every entry point, this one included.
        val component = EntryPointAccessors.fromApplication(context, ApiCallsWorkerEntryPoint::class.java) as AppComponent
        // If a provider supplies another type, the cast throws ClassCastException and the worker
        // cannot be built.
        repository = component.repositoryProvider.get() as ContactRepository
        countries = Countries(component.apiCallsRefProvider.get() as ApiCallsRef)
    }

    override suspend fun doWork(): Result {
        ApiCallsDoWork()
        return Result.success()
    }

    /** Downloads the countries with their states and stores them (CountriesAndStatesRequest). */
    class Countries(private val apiCalls: ApiCallsRef) {
        suspend fun refresh(context: Context) {
            // sandbox defaults to false, so without the flag the live mobile_api path is used.
            val sandbox = context.getSharedPreferences("api_preferences", Context.MODE_PRIVATE).getBoolean("sandbox", false)
            val apiPath = if (sandbox) "mobile_api_sandbox" else "mobile_api"
            val request = CountriesAndStatesRequest(apiCalls, apiPath, context.applicationContext, "getCountriesAndStates", null)
            // The request object is itself the suspend block. refresh returns only after it has
            // finished on the IO dispatcher, and its result is discarded.
            withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> Any?)
        }
    }
}
