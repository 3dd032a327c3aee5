package app.tasks

import com.melnerio.model.CountryCodeClass
import com.melnerio.ui.viewmodels.CountriesListFragmentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body written as a Java SuspendLambda of arity 2 (receiver CoroutineScope, then the
 * continuation) is what Kotlin compiles `suspend CoroutineScope.() -> Unit` to; this hands it to
 * launch {} and withContext {} as such.
 */
@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.asSuspendBlock(): suspend CoroutineScope.() -> Unit =
    this as suspend CoroutineScope.() -> Unit

/** CountriesListUpdateJob in the form launch {} takes: saves [countries] through the view model's repository. */
fun CountriesListUpdateJob(
    viewModel: CountriesListFragmentViewModel,
    countries: List<CountryCodeClass>
): suspend CoroutineScope.() -> Unit = CountriesListUpdateJob(viewModel, countries, null).asSuspendBlock()
