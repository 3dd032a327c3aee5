package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The number of rows in countries_data, counted by the CountCountriesData body. */
@Suppress("UNCHECKED_CAST")
suspend fun countCountriesData(repository: ContactRepository): Int = coroutineScope {
    (CountCountriesData(repository, null) as suspend CoroutineScope.() -> Int).invoke(this)
}
