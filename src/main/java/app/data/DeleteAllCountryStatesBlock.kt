package app.data

import kotlinx.coroutines.CoroutineScope

/** The country-state delete job (DeleteAllCountryStatesLambda) as a launch block, in the form the rates sync launches it. */
internal fun DeleteAllCountryStatesLambda(repository: ContactRepository): suspend CoroutineScope.() -> Unit =
    DeleteAllCountryStatesLambda(repository, null) as suspend CoroutineScope.() -> Unit
