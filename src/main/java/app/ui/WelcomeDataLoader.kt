/*
 * Reads the latest stored purchase token on the IO dispatcher. A null result throws instead of
 * being returned.
 */
package app.ui

import com.melnerio.model.PurchaseTokenObject
import com.melnerio.ui.Welcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadWelcomeData(welcome: Welcome): PurchaseTokenObject {
    val repository = welcome.getViewModel().repository
    return withContext(Dispatchers.IO) {
        app.data.purchaseTokenLatest(repository)!!
    }
}
