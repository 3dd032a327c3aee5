/*
 * Turns the callback's product ids into a product-details request on the billing client and lets
 * the same callback receive the answer, so the callback is both the source of the ids and the
 * receiver of the result.
 */
package helpers;

import com.android.billingclient.api.QueryProductDetailsParams;

import app.core.BillingClientWrapper;
import callbacks.ProductsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the store for the details of the callback's product ids, all of them one-time ("inapp")
 * products; the answer goes to the callback. Null ids are skipped, and no query is made when none
 * is left.
 */
public final class ProductQueryTask implements Runnable {
    public final BillingClientWrapper billingClientWrapper;
    public final ProductsCallback callback;

    public ProductQueryTask(BillingClientWrapper billingClientWrapper, ProductsCallback callback) {
        this.billingClientWrapper = billingClientWrapper;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Each id is read as an Object and sent as its toString(); for the ids "a", null, "b" two
        // products are built.
        for (Object productId : this.callback.productIds) {
            if (productId != null) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId.toString())
                        .setProductType("inapp")
                        .build());
            }
        }
        if (products.isEmpty()) {
            // The callback then never hears back for this run.
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        this.billingClientWrapper.getBillingClient().queryProductDetailsAsync(params, this.callback);
    }
}
