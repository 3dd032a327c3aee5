/*
 * Refreshes the speed dial form as the number changes. It looks up the number's country, shows its
 * flag, rewrites the field in international form and dims save unless the number is valid.
 */
package app.ui

import com.melnerio.managers.isPhoneNumber
import com.melnerio.managers.toInternationalFormat
import com.melnerio.ui.SetSpeedDial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetSpeedDial.speedDialFlagUpdate(number: String)
{

    val speedDialContact = withContext(Dispatchers.IO) {
        speedDialNumberLookup(number)
    }

    if (speedDialContact != null) {
        prefix = speedDialContact.name.orEmpty()

        // A blank country name stops here, which skips the formatting and save-state steps.
        if (prefix == "") return

        val flagId = resources.getIdentifier(
            speedDialContact.flag, "drawable", packageName
        )
        countryFlagImg.setImageResource(flagId)
    }

    val formatted =  numbersManager.toInternationalFormat(number)
    if (formatted != number) {
        numberET .setText(formatted)
        // After setText, the cursor moves back to the end of the text.
        numberET .setSelection(numberET.text.length)
    }

    if (numbersManager.isPhoneNumber(number)) saveRL.alpha = 1.0f
    else  saveRL.alpha = 0.5f
}
