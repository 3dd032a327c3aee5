/*
 * Fills the offline-calling row of the speed-dial screen. An access number is looked up for the
 * speed-dial number within the sorted list. The matching offline country, loaded on the IO
 * dispatcher, picks the flag drawable. The calling label is set, and the access-number texts come
 * from the found number or, failing that, the residential country's access number. The row is then
 * shown or hidden according to whether offline calling is enabled. Views are reached through the
 * private extension properties at the end.
 */
package app.ui

import android.view.View
import app.tasks.SpeedDialCallingLabel
import com.globotel123.ui.R
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.model.OfflineCallingCountry
import com.melnerio.model.SpeedDialClass
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnerio.ui.SpeedDialMore
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpeedDialOfflineUpdater(
    speedDial: SpeedDialMore,
    sortedList: List<SpeedDialClass>
) {
    // A null result here selects the residential-country branch below.
    val number = speedDial.viewModel.getAccessNumberForSpeedDial(
        speedDial, speedDial
            .number!!, sortedList
    )
    val offlineCallingCountry =
        withContext(Dispatchers.IO) { SpeedDialDetailsLoader(speedDial) }
    if (offlineCallingCountry != null) {
        // The drawable name is built from the lowercased country code; for code "DE" this gives
        // "x_de".
        val flagName: String = "x_" + offlineCallingCountry.code?.lowercase(Locale.getDefault())
        // getIdentifier returns 0 when no drawable has that name.
        val resId: Int =
            speedDial.getResources().getIdentifier(flagName, "drawable", speedDial.getPackageName())
        speedDial.offlineCallFlag.setImageResource(resId)
    } else {
        speedDial.offlineCallFlag.setImageResource(R.drawable.unknown_flag)
    }
    speedDial.numberTypeTV.text =
        speedDial.getResources().getString(R.string.speed_dial_more_nr_description, speedDial.digit)
    speedDial.offlineNumberTypeTV.setText(R.string.offline_calling)
    // The calling label is built on the IO dispatcher and must come back as a String or the cast
    // throws.
    val str =
        withContext(Dispatchers.IO) {
            SpeedDialCallingLabel(
                speedDial.viewModel,
                speedDial.number!!
            )
        } as String
    speedDial.countryDescriptionTV.text = str
    val obj = withContext(Dispatchers.IO) { SpeedDialItemLoader(speedDial) } as String?
    speedDial.numbersManager
    speedDial.accessNrDesc.text =
        speedDial.getString(
            R.string.speed_dial_more_call_offline,
            ManageNumbers.toInternationalFormat(obj)
        )
    // With a found number, both the rate text and the item description show it in international
    // format.
    if (number != null) {
        speedDial.numbersManager
        speedDial.accessNrDesc.text =
            speedDial.getString(
                R.string.speed_dial_more_call_offline,
                ManageNumbers.toInternationalFormat(number)
            )
        speedDial.numbersManager
        speedDial.sdm_offline_item_descriptionTV.text =
            speedDial.getString(
                R.string.offline_item_description_speed_dial,
                ManageNumbers.toInternationalFormat(number)
            )
    } else {
        // Without a found number, the residential country's access number fills the rate text and
        // the description switches to the default-number wording.
        val residentialCountry = speedDial.viewModel.loadResidentialCountry(speedDial)
        speedDial.numbersManager
        speedDial.accessNrDesc.text =
            speedDial.getString(R.string.speed_dial_more_call_offline, ManageNumbers
                .toInternationalFormat(
                    residentialCountry.getAccessNumber()
                ))
        speedDial.sdm_offline_item_descriptionTV.setText(R.string.offline_item_description_default_number)
    }
    speedDial.offlineCallsManager
    // INVISIBLE rather than GONE keeps the row's space in the layout when offline calling is off.
    if (!ManageOfflineCalls.isOfflineCallingEnabled(speedDial)) {
        speedDial.sdm_offline_nr.visibility = View.INVISIBLE
        speedDial.sdm_offline_item_descriptionTV.visibility = View.INVISIBLE
    } else {
        speedDial.sdm_offline_nr.visibility = View.VISIBLE
        speedDial.sdm_offline_item_descriptionTV.visibility = View.VISIBLE
    }
}

// The views of the speed-dial screen's offline row, under the names used above.
private val SpeedDialMore.offlineCallFlag: ImageView get() = offlineFlagImg
/**
 * Unlike the other properties, this one runs findViewById on every access.
 */
private val SpeedDialMore.countryDescriptionTV: TextView get() = findViewById(R.id.sdm_offline_number_country)
private val SpeedDialMore.accessNrDesc: TextView get() = offlineCallRateTV
private val SpeedDialMore.sdm_offline_item_descriptionTV: TextView get() = offlineItemDescriptionTV
private val SpeedDialMore.sdm_offline_nr: RelativeLayout get() = offlineNumberRow
