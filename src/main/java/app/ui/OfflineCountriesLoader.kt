package app.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.calls.ui.CountryListAdapter
import com.melnerio.ui.OfflineCallingCountries
import com.melnerio.ui.viewmodels.SpeedDialViewModel

internal suspend fun loadOfflineCountries(countries: OfflineCallingCountries) {
    // Both loads go through the same lazily created view model.
    countries.countryList = SpeedDialViewModel.getOfflineCountries(countries)
    val residentialCountry = (countries.viewModelLazy.value as SpeedDialViewModel).loadResidentialCountry(countries)
    Log.d("OfflineCallingCountries", "onCreate: Residential country is $residentialCountry and countryList size is ${countries.countryList.size} ")
    // Without a residential country code no adapter is built and the list stays empty.
    val countryListAdapter = residentialCountry.code?.let { CountryListAdapter(countries.countryList, it, countries, countries ) }
    countries.countriesLV.adapter = countryListAdapter
    countries.countriesLV.setHasFixedSize(true)
    countries.countriesLV.layoutManager = LinearLayoutManager(countries)
}
