/*
 * Queries the billing library for details of the given in-app product ids and hands the result to
 * the purchase screen. Null ids are dropped, and every remaining id becomes an "inapp" product.
 * The query runs on the IO dispatcher through productDetailsQuery. The activity's
 * onProductDetailsReceived is called whether or not the returned list is null. Only a non-null
 * list is logged and passed to the view model.
 */
package app.ui

import android.util.Log
import app.log.LogWriter
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import com.melnerio.ui.InAppPurchaseActivity
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processPurchasesJob(
    productIds: List<String?>,
    activity: InAppPurchaseActivity
) {
    Log.d("InAppPurchaseActivity", "processPurchases: TRIGGERED")
    val products: MutableList<QueryProductDetailsParams.Product> = ArrayList()

    for (productId in productIds) {
        if (productId != null) {
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId)
            // Every product gets the same type, so the list never mixes types. The builder
            // therefore fails only on an empty list, for example when every id is null.
            productBuilder.setProductType("inapp")
            products.add(productBuilder.build())
        }
    }

    // Throws if the list is empty or mixes product types
    val paramsBuilder = QueryProductDetailsParams.newBuilder()
    paramsBuilder.setProductList(products)

    val deferred = withContext(Dispatchers.IO) {
        productDetailsQuery(activity, paramsBuilder)
    }

    val productDetails = deferred.productDetailsList

    if (productDetails != null) {
        activity.onProductDetailsReceived()
        val productsSize = productDetails.size
        val gson = Gson()
        // The whole result object is serialized, not just the list, so the log shows the full
        // response.
        val productDetailsJson = gson.toJson(deferred)
        LogWriter.write(
            activity,
            InAppPurchaseViewModel::class.java,
            "ProductDetails size is $productsSize and Product details are: $productDetailsJson"
        )
        activity.viewModel.productDetailsList.j(productDetails)
    } else {
        activity.onProductDetailsReceived()
        LogWriter.write(
            activity, InAppPurchaseViewModel::class.java,
            "processPurchases: ProductDetails response is null!"
        )
    }

}
