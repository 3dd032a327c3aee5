/*
 * Reads every purchase token through the repository on the IO dispatcher and returns the result.
 */
package app.workers

import app.data.PurchaseTokenGetAll
import com.melnerio.workers.PurchaseTokenRtdb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PurchaseTokenRtdb.PurchaseTokenObserve() =
    withContext(Dispatchers.IO) {
        PurchaseTokenGetAll(repository)
    }
