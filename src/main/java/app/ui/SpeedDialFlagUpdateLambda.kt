/*
 * The screen and number are captured at construction, so each launch updates for the number as it
 * was then. The scope is ignored, and invoke finishes when the update does.
 */
package app.ui

import com.melnerio.ui.SetSpeedDial
import kotlinx.coroutines.CoroutineScope

/**
 * The speed dial screen's flag update as a coroutine body, which the screen and its number field's
 * text watcher launch: runs speedDialFlagUpdate for the number. The continuation argument is the
 * unused slot of the launch-lambda form and may be null.
 */
class SpeedDialFlagUpdate(
    private val screen: SetSpeedDial,
    private val number: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.speedDialFlagUpdate(number)
}
