/*
 * Returns appDao's purchase token list, where both the list and its entries may be null.
 */
package app.data

import com.melnerio.model.PurchaseTokenObject

suspend fun purchaseTokenGetAll(dao: ContactRepository): List<PurchaseTokenObject?>? {
    return dao.appDao.getAllPurchaseToken()
}
