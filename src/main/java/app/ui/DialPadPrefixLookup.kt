/*
 * Returns the dial prefix of the context's default country, uppercased with the default locale, or
 * null when the repository has no match.
 */
package app.ui

import java.util.Locale

suspend fun DialPadFragment.dialPadPrefixLookup(): String? {
    val selectedCountry = dialPadViewModel.countryRepository.getCountry(
        dialPadViewModel.manageCountries.getDefaultCountry(
            requireContext()
        ).uppercase(Locale.getDefault())
    )
    return selectedCountry?.prefix
}
