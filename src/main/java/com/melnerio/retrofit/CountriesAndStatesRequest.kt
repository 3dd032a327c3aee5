/*
 * Runs a resumable suspend block that fetches the country and state list for the session's store
 * and writes it to the contact repository. invokeSuspend is a state machine keyed by label: 0
 * starts the API call, 1 resumes with its Response, and 2 resumes with the id returned by
 * inserting one country. The iterator and the current country are kept in fields, so after each
 * resume the loop can store that country's states and go on to the next country. Countries are
 * inserted one at a time and awaited, while each state insert is launched on Dispatchers.IO
 * without waiting. Any exception inside the try is logged, and the block ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.CountryData
import com.melnerio.model.CountryStates
import com.melnerio.model.ResultCountryAndStates
import app.data.InsertCountryDataLambda
import app.data.InsertCountryStateLambda
import app.core.AppSessionHelper
import app.data.ContactRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.WriteLog as Logger2
import retrofit2.Response

/**
 * Loads the countries and their states from the API and stores them:
 * each country is inserted first, its states are then stored with the new country id.
 */
internal class CountriesAndStatesRequest(
    private val apiRef: ApiCallsRef,
    private val apiKey: String,
    private val appContext: Context,
    private val apiName: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 not started, 1 waiting for the API response, 2 waiting for a country insert
     * to return its id.
     */
    private var label = 0
    /**
     * Kept across the label 2 suspension so the loop continues with the next country instead of
     * restarting the list.
     */
    private var iterator: Iterator<CountryData>? = null
    /**
     * Country whose insert is in flight; its states are stored once the id comes back.
     */
    private var countryData: CountryData? = null

    /**
     * Returns a new instance with label 0 and empty loop fields; the scope value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CountriesAndStatesRequest(apiRef, apiKey, appContext, apiName, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as CountriesAndStatesRequest).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only a fresh start checks the result here; for 1 and 2 it is read further down inside
        // the try, so a failed API call or insert is logged rather than thrown.
        when (label) {
            0 -> result.getOrThrow()
            1, 2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            var value: Any?
            val countries: Iterator<CountryData>
            var resumed = false
            if (label == 2) {
                // Resumed after a country insert: continue with that country's states
                value = result.getOrThrow()
                countries = iterator!!
                resumed = true
            } else {
                if (label == 0) {
                    val api = apiRef.interfaceAPI
                    val storeId: String? = AppSessionHelper.getStoreId(appContext)
                    // Set before the call so that, if it suspends, the later resume lands in the
                    // response branch.
                    label = 1
                    value = suspend { api.getCountriesAndStates(apiKey, storeId) }
                        .startCoroutineUninterceptedOrReturn(this)
                    // Suspended: this object is resumed later with the Response, re-entering at
                    // label 1.
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    value = result.getOrThrow()
                }
                val response = value as Response<*>
                // An HTTP error status is logged with the response message and ends the block
                // without touching the repository.
                if (!response.isSuccessful) {
                    apiRef.writeLog
                    Logger2.d(
                        appContext,
                        "Error for Api $apiName: " + response.message()
                    )
                    return Unit
                }
                // An empty body, or a body whose countries list is null, ends the block with Unit
                // and logs nothing.
                val body = response.body() ?: return Unit
                val resultCountriesAndStates = body as ResultCountryAndStates
                if (resultCountriesAndStates.countries == null) {
                    return Unit
                }
                CoroutineScope(Dispatchers.IO).launch(
                    block = CountriesAndStatesLaunch(apiRef, null) as suspend CoroutineScope.() -> Unit
                )
                countries = resultCountriesAndStates.countries!!.iterator()
            }
            // resumed forces one more pass for the country whose insert just finished, even if the
            // iterator is exhausted; e.g. with two countries, the second insert resumes here with
            // hasNext false and still stores that country's states.
            while (resumed || countries.hasNext()) {
                val country: CountryData
                val countryIdValue: Any?
                if (resumed) {
                    resumed = false
                    country = countryData!!
                    countryIdValue = value
                } else {
                    country = countries.next()
                    // The copy carries a null id and only the name and code, so the states list is
                    // not part of the country insert.
                    val data = CountryData(null, country.name, country.code)
                    val repository = apiRef.contactRepository as ContactRepository
                    // Saved before suspending, because locals are lost when COROUTINE_SUSPENDED is
                    // returned.
                    iterator = countries
                    countryData = country
                    label = 2
                    countryIdValue = suspend {
                        withContext(
                            Dispatchers.IO,
                            InsertCountryDataLambda(repository, data, null) as suspend CoroutineScope.() -> Any?
                        )
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (countryIdValue === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The insert result is read as a Number, so an Int or a Long id both work; e.g. 7
                // becomes 7L as each state's country id.
                val countryId = (countryIdValue as Number).toLong()
                // A null states list throws here; the catch below logs it, and no further
                // countries are processed.
                val states = country.states!!
                for (state in states) {
                    val countryState = CountryStates(null, countryId, state.name, state.code)
                    val repository = apiRef.contactRepository as ContactRepository
                    // Each state insert runs in its own new IO scope and is not awaited, so the
                    // loop moves on at once, and a failing state insert is not caught by this try.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = InsertCountryStateLambda(repository, countryState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        } catch (e: Exception) {
            apiRef.writeLog
            Logger2.d(appContext, "Error for Api $apiName : $e")
        }
        return Unit
    }
}
