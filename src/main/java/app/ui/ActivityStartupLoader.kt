/*
 * Reads the latest purchase token from the main view model's repository on the IO dispatcher and
 * returns it untyped.
 */
package app.ui

import app.data.PurchaseTokenLatest
import com.melnerio.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityStartupLoader(mainActivity: MainActivity): Any? {
    val repository = mainActivity.viewModel.repository
    return withContext(Dispatchers.IO) {
        PurchaseTokenLatest(repository)
    }
}
