/*
 * Logs the call, then asks the screen's API helper to fetch customer details, with the screen as
 * context.
 */
package app.ui

import com.melnerio.ui.InAppPurchaseActivity

suspend fun CustomerDetailsFetcher(context: InAppPurchaseActivity) {
    context.writeLogger.log(
        context,
        com.melnerio.ui.InAppPurchaseActivity::class.java,
        "Get Customer details called here"
    )
    context.apiCalls.getCustomerDetails(context)
}
