/*
 * Refreshes the country prefix list, but only when the file reader allows a read. It first stores
 * a detected default country if none is set, and inserts default countries when no update date
 * exists. It then collects the fetched flow, saving each emission and passing errors to the
 * handler.
 */
package app.workers

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.melnerio.managers.ManageCountries
import com.melnerio.workers.CountryPrefixWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun CountryPrefixWorker.CountryPrefixFetch(scope: CoroutineScope, context: Context) {
    if (!fileReader.shouldRead(context, "country_prefix")) {
        return
    }

    val defCountry =
        context.getSharedPreferences("settings", MODE_PRIVATE).getString("default_country", "")
    // The getString default is also an empty string, so a missing key triggers detection as well.
    if (defCountry == "") {
        val country = ManageCountries.detectCountry(context)
        context.getSharedPreferences("settings", MODE_PRIVATE).edit()
            .putString("default_country", country).apply()
    }

    val lastUpdated =
        context.getSharedPreferences("country_prefix", MODE_PRIVATE).getLong("country_prefix_date", 0)

    if (lastUpdated == 0L) {
        insertDefaultCountries(context)
    }

    // Logged under the class of the calling coroutine scope
    logger.log(
        context,
        scope.javaClass,
        "Make api call to get updated list for countries"
    )

    // A null flow skips both saving and collection.
    apiCallsRef.fetchCountries(context)
        ?.onEach { saveCountries(context, it) }
        ?.catch { handleCountriesError(context, it) }
        ?.collect()
}
