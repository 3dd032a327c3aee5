/*
 * Runs the repository's delete-all for purchase tokens inside Dispatchers.IO, so it executes off
 * the caller's thread.
 */
package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun purchaseTokenDeleteAll(dao: ContactRepository) =
    withContext(Dispatchers.IO) {
        dao.deleteAllPurchaseToken()
    }
