/*
 * Adds one recipient chip to the new-SMS screen for a contact name and number. It hides the hint
 * and shows the chip area, then builds a closable chip with a fresh view id. The number is
 * converted on the IO dispatcher and stored in phoneNumberMap under that id. A contact photo load
 * starts in the view model's scope, and the chip is added before onChipAdded is called. The class
 * at the end wraps the same work as a suspend lambda for callers that launch it.
 */
package app.ui

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.globotel123.ui.R
import com.google.android.material.chip.Chip
import com.melnerio.ui.NewSms
import com.melnerio.ui.viewmodels.SmsViewModel
import app.tasks.LoadContactPhotoLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.WriteLog as Logger2
import app.snackbar.ChipCloseListener
import kotlinx.coroutines.CoroutineScope

suspend fun NewSmsChipAdder(
    newSms: NewSms,
    name: String,
    number: String
) {

    newSms.hintTv.visibility = View.GONE
    newSms.scrollView.visibility = View.VISIBLE
    val chip: Chip = Chip(newSms)
    chip.text = name
    chip.setChipBackgroundColorResource(R.color.gray_very_light)
    chip.isCloseIconVisible = true
    // The single-argument setTextAppearance exists only from API 23, so older devices keep the
    // chip's default text style.
    if (Build.VERSION.SDK_INT > 22) {
        chip.setTextAppearance(R.style.ChipTextApperance)
    }
    // The generated id is also the key of this chip's number in phoneNumberMap, so each chip maps
    // to exactly one stored number.
    chip.id = ViewCompat.generateViewId()
    chip.setEnsureMinTouchTargetSize(false)
    val closeListener = ChipCloseListener(10, newSms, chip)
    chip.setOnCloseIconClickListener(closeListener)
    // The conversion result must be a non-null String; the cast throws otherwise, before the chip
    // is added.
    val`object`: String =
        withContext(Dispatchers.IO) {
            NewSmsNumbersCoroutine(
                newSms,
                number
            )
        } as String
    newSms.phoneNumberMap.put(chip.id, `object`)
    val target = ChipIconTarget(chip)
    val smsViewModel: SmsViewModel = newSms.viewModel.value as SmsViewModel
    // The photo load is launched rather than awaited, so the chip appears at once and
    // ChipIconTarget sets its icon when the photo arrives.
    smsViewModel.viewModelScope.launch {
        LoadContactPhotoLambda(
            smsViewModel,
            number,
            newSms,
            target
        )
    }
    newSms.chipGroup.addView(chip)
    newSms.onChipAdded()
    val size: Int = newSms.phoneNumberMap.size
    // String.valueOf renders a missing entry as "null" in the log line instead of throwing.
    val lastNumber: String = java.lang.String.valueOf(newSms.phoneNumberMap.get(chip.id))
    Logger2.log(
        newSms,
        com.melnerio.ui.NewSms::class.java,
        "PhoneNumber Map size is $size last number is $lastNumber"
    )
}

/** Runs the number conversion of NewSmsNumbersCoroutine in this scope; it never suspends. */
private fun CoroutineScope.NewSmsNumbersCoroutine(newSms: NewSms, number: String): Any? =
    NewSmsNumbersCoroutine(newSms, number, null).invoke(this, null)

/**
 * The chip-adding job as a coroutine body, for callers that launch it themselves: each run adds
 * one recipient chip for [name] and [number]. The continuation argument is the unused slot of the
 * launch-lambda form and may be null.
 */
class NewSmsChipAdder(
    private val newSms: NewSms,
    private val name: String,
    private val number: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // With three arguments this call resolves to the top-level suspend function, not the
    // four-argument constructor, so each invoke adds one chip and ignores the scope.
    override suspend fun invoke(scope: CoroutineScope) = NewSmsChipAdder(newSms, name, number)
}
