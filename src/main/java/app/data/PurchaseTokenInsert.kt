/*
 * Hands one purchase token to appDao for insertion, without switching dispatchers here.
 */
package app.data

import com.melnerio.model.PurchaseTokenObject

suspend fun purchaseTokenInsert(dao: ContactRepository, purchaseToken: PurchaseTokenObject) {
    dao.appDao.insertPurchaseToken(purchaseToken)
}
