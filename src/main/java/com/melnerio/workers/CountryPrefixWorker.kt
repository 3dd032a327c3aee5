/*
 * Reads a bundled JSON list of countries, gives each entry a flag name built from its code, and
 * stores the entries through the repository. The dependencies are taken from the application's
 * Hilt graph when the worker is constructed, so they exist before WorkManager calls doWork. doWork
 * waits for the insert to finish, then reports success. If anything throws, it reports failure.
 * When the text cannot be parsed into countries, the insert is skipped and only a log line is
 * written.
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.managers.ManageCountries
import com.melnerio.model.CountryCodeClass
import com.melnerio.retrofit.ApiCallsRef
import app.core.AppComponent
import app.core.AppSessionHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.data.ContactRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.WriteLog as Logger

class CountryPrefixWorker(private val context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CountryPrefixEntryPoint {

    }

    private val apiCallsRef: ApiCallsRef
    private val repository: ContactRepository
    private val fileReader: AppSessionHelper
    val logger: Logger
    private val countriesManager: ManageCountries

    init {
        // The cast requires the object returned for the entry point to implement AppComponent.
        // Otherwise construction throws before any field below is set.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(context, CountryPrefixEntryPoint::class.java) as AppComponent
        apiCallsRef = hiltEntryPoint.apiCallsRefProvider.get() as ApiCallsRef
        repository = hiltEntryPoint.repositoryProvider.get() as ContactRepository
        fileReader = hiltEntryPoint.getFileReader()
        logger = hiltEntryPoint.getLogger()
        countriesManager = hiltEntryPoint.getCountriesManager()
    }

    override fun doWork(): Result {
        return try {
            // runBlocking holds the worker thread until the suspend insert returns. Success is
            // therefore reported only after the data is written, and any exception from it becomes
            // failure.
            runBlocking { insertDefaultCountries(context) }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }


    suspend fun insertDefaultCountries(context: Context) {
        val countriesListString = fileReader.readDefaultCountries(context)
        // The TypeToken makes Gson build an Array of CountryCodeClass rather than a generic list.
        val listType = object : TypeToken<Array<CountryCodeClass>>() {}.type
        val countriesArray: Array<CountryCodeClass>? = Gson().fromJson(countriesListString, listType)

        // Gson returns null for null input, so a missing file lands here instead of throwing.
        if (countriesArray == null) {
            logger.log(context, CountryPrefixWorker::class.java, "We can't read the file (default_countries.json) or can't convert it to CountryCodeClass array")
            return
        }

        val countriesObjectList = ArrayList(listOf(*countriesArray))
        val countriesCodeClassesFinal : MutableList<CountryCodeClass> = mutableListOf()
        for (i in 0 until countriesObjectList.size)
        {
            var codeNew = countriesObjectList.get(i).code

            // For example, code "DE" gives flag "x_de". A null code gives "x_null", because Kotlin
            // string concatenation prints null.
            countriesObjectList.get(i).flag = "x_" + codeNew?.lowercase(Locale.getDefault())

            // The same objects are added to both lists, so the per-item branch below also sees the
            // flags set here.
            countriesCodeClassesFinal.add(countriesObjectList.get(i))

        }
        var numberOfCOuntries = repository.countCountries()

        // Any existing rows send the whole list in one call. An empty table instead inserts the
        // countries one at a time.
        if (numberOfCOuntries > 0)
        {
            repository.insertCountryList(countriesCodeClassesFinal)
        }
        else
        {
            for (i in 0 until countriesObjectList.size)
            {
                countriesObjectList.get(i).code = countriesObjectList.get(i).code
                repository.insertCountryCode(countriesObjectList.get(i))
            }
        }

        logger.log(context, CountryPrefixWorker::class.java, "Get the list of default countries from file, and insert it to DB")
    }
}

// Instance form of AppSessionHelper's static reader, as this worker calls it on its injected helper.
fun AppSessionHelper.readDefaultCountries(context: Context): String? = AppSessionHelper.readDefaultCountries(context)
