/*
 * Forwards the Context to the repository's latest-purchase-token lookup and returns its result
 * directly.
 */
package app.data

import android.content.Context

suspend fun purchaseTokenFromContext(dao: ContactRepository, context: Context) =
    dao.getLatestPurchaseTokenContext(context)
