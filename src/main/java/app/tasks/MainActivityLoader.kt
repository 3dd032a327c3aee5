package app.tasks

import com.melnerio.ui.viewmodels.MainActivityViewModel
import we.e0_2

/**
 * A null result from getPinlessNumbers is skipped without being collected.
 */
suspend fun mainActivityLoader(vm: MainActivityViewModel, context: android.app.Activity) {
    val s = vm.apiCallsRef.getPinlessNumbers(context)
    s?.let { e0_2.l(it) }
}
