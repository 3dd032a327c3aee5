/*
 * Fetches the stored purchase token matching the given value; the nullable token is forwarded as
 * is.
 */
package app.data

import com.melnerio.model.PurchaseTokenObject

suspend fun purchaseTokenByValue(dao: ContactRepository, token: String?): PurchaseTokenObject? {
    return dao.appDao.getPurchaseTokenByValue(token)
}
