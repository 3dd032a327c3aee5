/*
 * Builds the default-country picker around two lists kept in step: the adapter's display names and
 * the countries they came from. Both start empty. A coroutine in the host activity's lifecycle
 * scope fills them from the repository, and a tapped position is mapped back through countries to
 * its code.
 */
package com.melnerio.ui.contact

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.globotel123.ui.R
import com.melnerio.model.CountryCodeClass
import kotlinx.coroutines.launch

/**
 * Dialog of the contact screen's "change default country" link: lists the stored countries and
 * saves the one picked as settings/default_country, the country used for numbers without a
 * prefix. The contact screen is then recreated, so its numbers are formatted again.
 */
class DefaultCountrySelector : DialogFragment() {
    /**
     * Index i here and index i in the adapter name the same country; the click handler depends on
     * that.
     */
    private val countries = ArrayList<CountryCodeClass>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val names = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
        // Outside ContactInfo nothing is loaded, and the dialog shows only its title.
        val host = activity as? ContactInfo
        if (host != null) {
            host.lifecycleScope.launch {
                val loaded = host.viewModel.contactRepository.getDistinctCountryCodes()
                countries.clear()
                countries.addAll(loaded)
                names.clear()
                // A country with neither name nor code shows as an empty row but keeps its place,
                // so both lists stay aligned.
                names.addAll(loaded.map { it.name ?: it.code ?: "" })
            }
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.select_def_country)
            .setAdapter(names) { _, which ->
                val country = countries.getOrNull(which) ?: return@setAdapter
                context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                    .putString("default_country", country.code).apply()
                activity?.recreate()
            }
            .create()
    }
}
