/*
 * Loads the offline-calling countries and the user's residential country, then shows the countries
 * in a vertical list whose adapter gets the residential country code.
 */
package app.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.calls.ui.CountryListAdapter
import com.melnerio.ui.OfflineCallingCountries
import com.melnerio.ui.viewmodels.SpeedDialViewModel

internal suspend fun loadOfflineCountries(countries: OfflineCallingCountries) {
    countries.countries = SpeedDialViewModel.getOfflineCountries(countries)
    val residentialCountry = (countries.speedDialViewModel.value as SpeedDialViewModel).loadResidentialCountry(countries)
    Log.d("OfflineCallingCountries", "onCreate: Residential country is $residentialCountry and countryList size is ${countries.countries.size} ")
    // When the residential country has no code, the adapter is null and the list shows nothing.
    val countryListAdapter = residentialCountry.code?.let { CountryListAdapter(countries.countries.asList(), it, countries, countries ) }
    countries.countriesList.adapter = countryListAdapter
    countries.countriesList.setHasFixedSize(true)
    countries.countriesList.layoutManager = LinearLayoutManager(countries)
}
