package app.ui

import android.view.View
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The dial pad's text-change step (launched by TextChangeWatcher on the main dispatcher): hands the
 * text to the view model, whose dialedString drives the country label and the number formatting,
 * warns past 19 characters, and shows either the balance or the add-to-contacts label.
 */
class DialPadNumberUpdate(
    private val fragment: DialPadFragment,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dialPadModel.dialedString.value = text

        val field = fragment.dialedNumberET
        if (field.length() > 19) {
            Toast.makeText(fragment.requireContext(), "The maximum digits is exceeded!", Toast.LENGTH_SHORT).show()
        }
        // Either the balance or the add-to-contacts label is shown, never both.
        if (field.length() > 0) {
            fragment.showBalanceTV.visibility = View.GONE
            fragment.addToContactsTV.visibility = View.VISIBLE
        } else {
            fragment.addToContactsTV.visibility = View.GONE
            fragment.showBalanceTV.visibility = View.VISIBLE
        }
    }
}
