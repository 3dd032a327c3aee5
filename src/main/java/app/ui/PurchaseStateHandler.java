/*
 * Kotlin one-argument function object used as an observer callback for InAppPurchaseActivity, with
 * the variant choosing what to do with the value. Variants 0 to 2 treat the value as a product
 * list: 0 and 2 switch between the product list and the empty text, while 1 queues a
 * product-details query on the billing client's executor. Variant 3 reacts to a selected
 * ProductDetails by observing the mapped product data with a variant-0 handler and enabling or
 * disabling the buy button. Higher variants handle a PurchaseResult by showing and dismissing the
 * processing dialog and, on success, observing the order result.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.melnerio.model.PurchaseResult;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

import java.util.Collection;
import java.util.List;

import app.analytics2.GtmUtils;
import callbacks.ProductsCallback;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.functions.Function1;
import app.core.BillingClientWrapper;
import helpers.ProductQueryTask;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Transformations;
import app.auth.ui.ObserverAdapter;
import com.android.billingclient.api.ProductDetails;
import runtime.KotlinIntrinsics;
import kotlin.Unit;
import com.globotel123.ui.databinding.ActivityInAppPurchaseBinding;

public final class PurchaseStateHandler extends Lambda implements Function1 {
   public final InAppPurchaseActivity activity;
   public final int variant;

   public PurchaseStateHandler(InAppPurchaseActivity activity, int arg) {
      super(1);
       this.variant = arg;
       this.activity = activity;
   }

   /**
    * The variant given to the constructor also picks the branch here, so a handler built with
    * variant 2 lands in default, which behaves the same as variant 0.
    */
   public final void handleProducts(List list) {
      int variant = this.variant;
      InAppPurchaseActivity activity = this.activity;
      switch (variant) {
         case 0:
            // A null or empty list hides the list and shows the empty text; otherwise the products
            // are shown first and then the two views swap visibility.
            if (list != null && !((Collection) list).isEmpty()) {
               InAppPurchaseActivity.showProducts(activity, list);
               ActivityInAppPurchaseBinding binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((TextView) binding.emptyText).setVisibility(8);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((RecyclerView) binding.productList).setVisibility(0);
            } else {
               ActivityInAppPurchaseBinding binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((RecyclerView) binding.productList).setVisibility(8);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((TextView) binding.emptyText).setVisibility(0);
            }
            return;
         case 1:
            if (list != null) {
               // firstOrNull returns null both for an empty list and for a list whose first
               // element is null, so both cases only log; a list that starts with a non-null
               // element is queried.
               if (CollectionsKt.firstOrNull(list) == null) {
                  Log.d("InAppPurchaseActivity", "onCreate: First element is " + CollectionsKt.firstOrNull(list));
               } else {
                  if (!((Collection) list).isEmpty()) {
                     BillingClientWrapper billingClientWrapper = activity.billingClientWrapper;
                     if (billingClientWrapper == null) {
                        Intrinsics.throwUninitializedProperty("billingClientWrapper");
                        throw null;
                     }
                     // The query runs on billingClientWrapper.executor rather than the calling
                     // thread, and its results go to a ProductsCallback built from the activity
                     // and this list.
                     ProductsCallback callback = new ProductsCallback(2, activity, list);
                     ProductQueryTask task = new ProductQueryTask(billingClientWrapper, callback);
                     billingClientWrapper.executor.execute(task);
                  }
                  // Logged for every list whose first element is non-null, after the query has
                  // been queued.
                  Log.d("InAppPurchaseActivity", "onCreate: Products code are " + list);
               }
            }
            return;
         default:
            if (list != null && !((Collection) list).isEmpty()) {
               InAppPurchaseActivity.showProducts(activity, list);
               ActivityInAppPurchaseBinding binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((TextView) binding.emptyText).setVisibility(8);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((RecyclerView) binding.productList).setVisibility(0);
            } else {
               ActivityInAppPurchaseBinding binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((RecyclerView) binding.productList).setVisibility(8);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((TextView) binding.emptyText).setVisibility(0);
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      InAppPurchaseActivity activity = this.activity;
      switch (variant) {
         case 0:
            handleProducts((List) value);
            return unit;
         case 1:
            handleProducts((List) value);
            return unit;
         case 2:
            handleProducts((List) value);
            return unit;
         case 3: {
            ProductDetails selectedProduct = (ProductDetails) value;
            // A selection is kept in pendingProduct and the buy button is enabled at full opacity;
            // a null selection shows the empty text, disables the button and dims it to half
            // opacity.
            if (selectedProduct != null) {
               activity.pendingProduct = selectedProduct;
               InAppPurchaseViewModel viewModel = activity.getViewModel();
               // The view model's products are mapped using the selected product, and the result
               // is rendered by a new variant-0 handler whose observer is bound to the activity's
               // lifecycle.
               LiveData productData = Transformations.map(viewModel.products,
                     new androidx.lifecycle.l1_2(10, viewModel, selectedProduct));
               PurchaseStateHandler productsHandler = new PurchaseStateHandler(activity, 0);
               productData.observe(activity, new ObserverAdapter(10, productsHandler));
               ActivityInAppPurchaseBinding binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((Button) binding.buyButton).setEnabled(true);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((Button) binding.buyButton).setAlpha(1.0F);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((TextView) binding.emptyText).setVisibility(8);
            } else {
               ActivityInAppPurchaseBinding binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((TextView) binding.emptyText).setVisibility(0);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((Button) binding.buyButton).setEnabled(false);
               binding = activity.binding;
               KotlinIntrinsics.checkNotNull(binding);
               ((Button) binding.buyButton).setAlpha(0.5F);
            }
            return unit;
         }
         default: {
            PurchaseResult result = (PurchaseResult) value;
            (activity.orderHelper = new ProcessOrderDialog()).show(activity.getSupportFragmentManager(), "ProcessOrderDialog");
            // Loading needs no extra step; Success and every other result first dismiss the dialog
            // if its Dialog already exists.
            if (!(result instanceof PurchaseResult.Loading)) {
               if (result instanceof PurchaseResult.Success) {
                  DialogFragment processDialog = activity.orderHelper;
                  if (processDialog != null) {
                     Dialog dialog = processDialog.getDialog();
                     if (dialog != null) {
                        dialog.dismiss();
                     }
                  }
                  Object data = result.data;
                  if (data != null) {
                     // Takes the first product id of the Purchase, so getProducts must not be
                     // empty or get(0) throws; the id is passed with the activity into the
                     // order-result observer.
                     Object firstProduct = ((Purchase) data).getProducts().get(0);
                     KotlinIntrinsics.checkNotNullExpressionValue(firstProduct, "get(...)");
                     String productId = (String) firstProduct;
                     LiveData orderResult = activity.getViewModel().orderResult;
                     androidx.lifecycle.l1_2 orderObserver = new androidx.lifecycle.l1_2(6, activity, productId);
                     orderResult.observe(activity, new ObserverAdapter(10, orderObserver));
                  }
               } else {
                  DialogFragment processDialog = activity.orderHelper;
                  if (processDialog != null) {
                     Dialog dialog = processDialog.getDialog();
                     if (dialog != null) {
                        dialog.dismiss();
                     }
                  }
                  // Any result that is neither Loading nor Success counts as a failure: an error
                  // event is sent and MainActivity is started.
                  if (activity.gtmUtils == null) {
                     Intrinsics.throwUninitializedProperty("gtmUtils");
                     throw null;
                  }
                  GtmUtils.sendEvent(activity, "google_billing_result_Error");
                  activity.startActivity(new Intent(activity, MainActivity.class));
               }
            }
            // Reached for every result, so the dialog is dismissed again at the end of each call;
            // dismiss runs only when getDialog returns a Dialog.
            DialogFragment processDialog = activity.orderHelper;
            if (processDialog != null) {
               Dialog dialog = processDialog.getDialog();
               if (dialog != null) {
                  dialog.dismiss();
               }
            }
            return unit;
         }
      }
   }

}
