/*
 * Collects the pinless-numbers flow and ignores its values; a null flow is skipped.
 */
package app.tasks

import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.collect

suspend fun mainActivityLoader(vm: MainActivityViewModel, context: android.app.Activity) {
    val s = vm.apiCallsRef.getPinlessNumbers(context)
    s?.collect()
}
