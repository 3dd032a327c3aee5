package app.data

import com.melnerio.model.PurchaseTokenObject

/**
 * Returns null when the DAO finds no stored purchase token.
 */
suspend fun purchaseTokenLatest(dao: ContactRepository): PurchaseTokenObject? {
    return dao.appDao.getLatestPurchaseToken()
}

/** The name the main screen's start (ActivityStartupLoader) calls purchaseTokenLatest by. */
suspend fun PurchaseTokenLatest(dao: ContactRepository): PurchaseTokenObject? = purchaseTokenLatest(dao)
