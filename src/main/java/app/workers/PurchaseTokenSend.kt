/*
 * Uploads purchase tokens and, once that returns, logs the send.
 */
package app.workers

import com.melnerio.workers.PurchaseTokenRtdb

suspend fun PurchaseTokenRtdb.PurchaseTokenSend() {
    uploadPurchaseTokens()
    logger.log(context, PurchaseTokenRtdb::class.java, "Data sent to Firebase")
}
