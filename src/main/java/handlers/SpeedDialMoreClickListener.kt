package handlers

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.globotel123.ui.R
import com.melnerio.managers.ManageNumbers
import com.melnerio.ui.CustomSmsList
import com.melnerio.ui.MainSmsList
import com.melnerio.ui.NewSms
import com.melnerio.ui.SpeedDialMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Clicks of the speed-dial screen, by kind: 0 the call button, 1 the SMS button, 2 the number
 * row (calls too), 3 the offline call button, 4 the offline number (calls offline too).
 */
class SpeedDialMoreClickListener(private val screen: SpeedDialMore, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 2 -> screen.prefsHelper.makeCall(screen, screen.number, "SpeedDialMore")
            1 -> screen.lifecycleScope.launch { openSms() }
            else -> screen.placeOfflineCall()
        }
    }

    /**
     * Without an SMS rate ("-" or none) only a toast is shown. A number that normalizes to nothing
     * opens the message list, a number with a stored thread opens that thread, and any other
     * number the new-message screen.
     */
    private suspend fun openSms() {
        if (screen.smsRate == null || screen.smsRate == "-") {
            Toast.makeText(screen, screen.getString(R.string.unable_to_send_sms), Toast.LENGTH_LONG).show()
            return
        }
        val number = ManageNumbers.normalizeNumber(screen.number)
        var intent: Intent
        if (number == "") {
            intent = Intent(screen, MainSmsList::class.java)
        } else {
            val thread = withContext(Dispatchers.IO) { screen.viewModel.repository.getSmsThreadByNumber(number) }
            intent = Intent(screen, if (thread?.address != null) CustomSmsList::class.java else NewSms::class.java)
            intent.putExtra("number", if (thread?.address != null) number else screen.number)
        }
        intent.putExtra("content_sms", "")
        screen.startActivity(intent)
    }
}
