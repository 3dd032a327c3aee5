/*
 * Lets the product list report a tap without knowing which screen handles it.
 */
package ce;

import com.android.billingclient.api.ProductDetails;

/**
 * Receives the product tapped in ProductListAdapter.
 */
public interface PurchaseCallbacks {
    void onProductClicked(ProductDetails product);
}
