/*
 * Resolves a typed number into a display name and a dialable string for the SMS view model. The
 * country starts as the record for the default country. It is replaced by the country looked up
 * from the normalized number when isPhoneNumber holds and that lookup has a non-empty name. The
 * number is parsed off the caller's thread, formatted in international form, stripped of '+' and
 * given the dial prefix. That string, with its contact name or else itself as the name, is posted
 * through SmsPairEmitJob. Parse failures are only logged.
 */
package app.tasks

import com.melnerio.managers.normalizeNumber
import com.melnerio.managers.isPhoneNumber
import com.melnerio.managers.getDialPrefix
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import app.phone.PhoneNumberHelper
import com.melnerio.model.CountryCodeClass
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import yg.i0_2
import java.util.Locale
import kotlin.jvm.internal.Ref

suspend fun parsePhoneNumberLambda(
    scope: CoroutineScope,
    viewModel: SmsViewModel,
    phNumber: String
) {
    val ctx = viewModel.context.applicationContext
    val def = viewModel.manageCountries.getDefaultCountry(ctx)
    val defUpper = def.uppercase(Locale.getDefault())
    val actualCountry = Ref.ObjectRef<CountryCodeClass?>()
    actualCountry.element = viewModel.contactRepository.findCountryCode(defUpper)

    // hasPlus also decides below whether the number gets a leading '+' before parsing.
    val hasPlus = viewModel.manageNumbers.isPhoneNumber(phNumber)
    if (hasPlus) {
        val normalized = viewModel.manageNumbers.normalizeNumber(phNumber)
        val country = viewModel.contactRepository.lookupCountry(normalized)
        if (country != null && country.name != "") {
            actualCountry.element = country
        }
    }
    // Without a country record, nothing is parsed, logged or posted.
    if (actualCountry.element == null) return
    try {
        val pnu = gd.b_2.d()
        val dc = viewModel.manageNumbers.getDialPrefix(phNumber)
        val normalizedNum = viewModel.manageNumbers.normalizeNumber(phNumber)
        // Parsing runs on the i0_2.b dispatcher, off the caller's thread.
        // A number with its own prefix is parsed as international, so its country code is not added again.
        val parsed = withContext(i0_2.b) {
            CountryCodeLookupJob(pnu, if (hasPlus) "+$normalizedNum" else normalizedNum, actualCountry)
        }
        val formatted = pnu.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        val newNum = Ref.ObjectRef<String>()
        newNum.element = formatted
        val instance = Regex("[+]")
        // Example: a formatted "+1 646-555-0142" becomes "1 646-555-0142" before dc is put in
        // front.
        newNum.element = instance.replace(formatted, "")
        newNum.element = dc + newNum.element

        val contactId = viewModel.contactRepository.findContactIdByNumber(ctx, newNum.element)
        val contactInfo = viewModel.contactRepository.getContactDetailsById(contactId, ctx)
        val clean_nm = Ref.ObjectRef<String?>()
        clean_nm.element = contactInfo.name
        val rsltNm = clean_nm.element
        // A null or empty contact name falls back to the built number, so the posted pair always
        // has a non-empty name.
        if (rsltNm == null || rsltNm.equals("", ignoreCase = true)) {
            clean_nm.element = newNum.element
        }
        val fnNum = newNum.element
        viewModel.logger.writeLog(ctx, scope.javaClass, "Formatted number is:$fnNum")
        // Name and number travel in Ref holders, which SmsPairEmitJob reads when it runs.
        viewModel.viewModelScope.launch {
            SmsPairEmitJob(viewModel, clean_nm, newNum)
        }
    } catch (e: NumberParseException) {
        val fnNum = e.toString()
        viewModel.logger.writeLog(ctx, scope.javaClass, fnNum)
    }
}

/** Runs CountryCodeLookupJob in this scope: the number parsed for the country in the reference. */
private fun CoroutineScope.CountryCodeLookupJob(
    pnu: PhoneNumberUtil,
    number: String,
    country: Ref.ObjectRef<CountryCodeClass?>
): Phonenumber.PhoneNumber =
    CountryCodeLookupJob(PhoneNumberHelper(pnu), number, country, null).invoke(this, null) as Phonenumber.PhoneNumber

/** Runs SmsPairEmitJob in this scope: posts the (name, number) pair to the view model. */
private fun CoroutineScope.SmsPairEmitJob(
    viewModel: SmsViewModel,
    name: Ref.ObjectRef<String?>,
    number: Ref.ObjectRef<String>
) {
    SmsPairEmitJob(viewModel, name, number, null).invoke(this, null)
}
