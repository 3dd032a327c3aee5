package app.ui

import com.melnerio.model.SmsThread
import com.melnerio.ui.SpeedDialMore

/** The stored SMS thread of the speed dial's normalized number, under the name SpeedDialSmsLauncher calls it by. */
internal fun SpeedDialCountryLookup(screen: SpeedDialMore, number: String): SmsThread? =
    screen.viewModel.repository.getSmsThreadByNumber(number)
