/*
 * Shows the in-app purchase screen. It binds the layout, sets up a product list adapter and hands
 * purchase work to InAppPurchaseViewModel. onCreate sets things up in a fixed order: it registers
 * the result launcher, sets this activity as the billing listener and builds the adapter, then
 * starts background jobs and LiveData observers. Billing callbacks come back through
 * onPurchaseUpdated, onOrderCreated and onBillingResult, which post into the view model's LiveData
 * or show a toast rather than changing views directly. A product tap opens BillingInfoActivity
 * when AppSessionHelper has no BillingInfo, and in every case records the product in
 * selectedProduct.
 */
package com.melnerio.ui;

import we.k0_2;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.StoreProviderLambda;

import ce.PurchaseCallbacks;
import ce.ProductListAdapter;

import com.android.billingclient.api.Purchase;
import com.google.android.material.textview.MaterialTextView;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.IAPTrackingObj;
import com.melnerio.model.PurchaseResult;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;


import app.core.PurchaseEvents;
import app.core.AppSessionHelper;
import app.core.BillingClientWrapper;

import app.ui.ProcessOrderDialog;
import app.ui.CustomerDetailsFetcher;
import app.ui.InAppPurchaseCollector;
import app.ui.PurchaseStateHandler;

import app.clicks.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import app.tasks.ProductMapper;
import app.tasks.InAppPurchaseRestoreJob;

import logging.WriteLog;

import app.billing.PurchaseHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Transformations;

import kotlinx.coroutines.Dispatchers;

import app.analytics2.GtmUtils;
import com.globotel123.ui.databinding.ActivityInAppPurchaseBinding;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements PurchaseCallbacks and PurchaseEvents; onCreate passes this instance both to
 * BillingClientWrapper as its listener and to ProductListAdapter.
 */
public final class InAppPurchaseActivity extends InjectableActivity
        implements PurchaseCallbacks, PurchaseEvents {
    public static final int stable;
    /** Read by the purchase result handler, like stable, only to load this class. */
    public static final int billingState = 0;

    /**
     * onCreate checks gtmUtils, billingClientWrapper and usefulHelper, so they must be assigned
     * before it runs; if one is still null the branch ends in a throw.
     */
    public AppSessionHelper usefulHelper;
    public WriteLog writeLogger;
    public GtmUtils gtmUtils;
    public ApiCallsRef apiCalls;
    public BillingClientWrapper billingClientWrapper;
    public ProcessOrderDialog orderHelper;
    public ProductListAdapter productsAdapter;
    public ProductDetails pendingProduct;

    /**
     * Null until onCreate builds it; readers pass it through k0_2.f before use.
     */
    public ActivityInAppPurchaseBinding binding;
    /**
     * Assigned in onCreate; onProductClicked ends in a throw if it is used before then.
     */
    public androidx.activity.result.ActivityResultLauncher resultLauncher;
    public final ArrayList productList = new ArrayList<>();
    /**
     * Creates InAppPurchaseViewModel on the first getValue and returns that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        stable = 0;
    }

    public InAppPurchaseActivity() {
        super(9);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 16);
        // The arguments follow ViewModelLazy's order: the class, then the store producer (the
        // lambda built with 17), then the factory producer (built with 16), then the
        // ActivityLambdaProvider for creation extras.
        viewModelDelegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InAppPurchaseViewModel.class), new StoreProviderLambda(this, 17), factoryProducer, new ActivityLambdaProvider(this, 8));
        new IAPTrackingObj(0);
    }

    // Hands the loaded products to the adapter and attaches it to the list.
    public static final void showProducts(InAppPurchaseActivity activity, List products) {
        // The adapter is created in onCreate; if it is still unset, this branch ends in a throw.
        ProductListAdapter adapter = activity.productsAdapter;
        if (adapter == null) {
            k0_2.E("productsAdapter");
            throw null;
        }
        // The items are swapped before refresh() so that the refresh sees the new list; an empty
        // list leaves the RecyclerView with no rows.
        adapter.items = products;
        adapter.refresh();
        // binding is only set in onCreate, so this method must run after it.
        ActivityInAppPurchaseBinding currentBinding = activity.binding;
        k0_2.f(currentBinding);
        RecyclerView recyclerView = (RecyclerView) currentBinding.iapRecyclerview;
        recyclerView.setHasFixedSize(true);
        // Orientation 1 is vertical and false means not reversed; the layout manager and adapter
        // are set again on each call.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        ProductListAdapter listAdapter = activity.productsAdapter;
        if (listAdapter == null) {
            k0_2.E("productsAdapter");
            throw null;
        }
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * The first call creates or fetches the view model through the delegate, and later calls reuse
     * it.
     */
    public final InAppPurchaseViewModel getViewModel() {
        return (InAppPurchaseViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Returns the injected helper and ends in a throw when it is unassigned; onCreate and
     * onProductClicked call it only for this check, then use AppSessionHelper's static methods.
     */
    public final AppSessionHelper getUsefulHelper() {
        AppSessionHelper helper = usefulHelper;
        if (helper == null) {
            k0_2.E("useful");
            throw null;
        }
        return helper;
    }

    public final WriteLog getWriteLogger() {
        WriteLog logger = writeLogger;
        if (logger == null) {
            k0_2.E("writeLog");
            throw null;
        }
        return logger;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent. missingId is updated before each child lookup, so
        // the exception at the end names the first view that was not found; for example, if only
        // iap_header is absent, the message ends with that resource's name.
        View view = getLayoutInflater().inflate(com.globotel123.ui.R.layout.activity_in_app_purchase, null, false);
        int missingId = com.globotel123.ui.R.id.iap_continue_btn;
        Button continueButton = (Button) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.iap_continue_btn);
        if (continueButton != null) {
            missingId = com.globotel123.ui.R.id.iap_header;
            MaterialTextView header = (MaterialTextView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.iap_header);
            if (header != null) {
                missingId = com.globotel123.ui.R.id.iap_no_products_tv;
                TextView noProductsText = (TextView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.iap_no_products_tv);
                if (noProductsText != null) {
                    missingId = com.globotel123.ui.R.id.iap_recyclerview;
                    RecyclerView productsView = (RecyclerView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.iap_recyclerview);
                    if (productsView != null) {
                        missingId = com.globotel123.ui.R.id.image_order_pending;
                        ImageView orderPendingImage = (ImageView) ViewBindings.findChildViewById(view, com.globotel123.ui.R.id.image_order_pending);
                        if (orderPendingImage != null) {
                            // The binding is built and its root set as content only after all five
                            // views are found.
                            setContentView((this.binding = new ActivityInAppPurchaseBinding((ConstraintLayout) view, continueButton, header,
                                    noProductsText, productsView, orderPendingImage)).getRoot());

                            // Only the injected field is checked; the event itself is logged
                            // through GtmUtils' static method.
                            if (this.gtmUtils == null) {
                                k0_2.E("gtmUtils");
                                throw null;
                            }
                            GtmUtils.logNamedEvent(this, "open_IAP");

                            // Customer details are fetched on the IO dispatcher in a new scope of
                            // their own, off the main thread.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomerDetailsFetcher(this, null));

                            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
                            // registerForActivityResult must be called before the activity reaches
                            // STARTED, so it is done here rather than when a product is clicked.
                            resultLauncher = registerForActivityResult(contract, new PurchaseHandler(13));

                            if (this.billingClientWrapper == null) {
                                k0_2.E("billingClientWrapper");
                                throw null;
                            }
                            // The field check above only guards injection; the listener is set
                            // through the companion, which is static.
                            BillingClientWrapper.Companion.setListener(this);

                            // Built before the collector and observers start, so any path into
                            // showProducts finds a non-null adapter.
                            productsAdapter = new ProductListAdapter(this, productList, this);

                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InAppPurchaseCollector(this, null));

                            getUsefulHelper();
                            // The restore job needs a session token and is skipped without one; it
                            // runs in viewModelScope, so it ends when the view model is cleared.
                            String sessionToken = AppSessionHelper.getSessionToken(this);
                            if (sessionToken != null) {
                                InAppPurchaseViewModel vm = getViewModel();
                                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InAppPurchaseRestoreJob(vm, sessionToken, this, null));
                            }

                            InAppPurchaseViewModel model = getViewModel();
                            // productDetails goes through ProductMapper before reaching the
                            // handler; all three observers follow this activity's lifecycle and
                            // deliver only while it is at least STARTED.
                            Transformations.map(model.productDetails, new ProductMapper(model, 0)).observe(this, new ObserverAdapter(10, new PurchaseStateHandler(this, 2)));

                            getViewModel().selectedProduct.observe(this, new ObserverAdapter(10, new PurchaseStateHandler(this, 3)));

                            getViewModel().purchaseResult.observe(this, new ObserverAdapter(10, new PurchaseStateHandler(this, 4)));

                            ActivityInAppPurchaseBinding currentBinding = this.binding;
                            k0_2.f(currentBinding);
                            ((Button) currentBinding.iapContinueBtn).setOnClickListener(new ClickHandler(this, 14));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPurchaseUpdated(Purchase purchase) {
        k0_2.i(purchase, "purchase");

        // The cases follow Purchase.PurchaseState, where 1 is PURCHASED and 2 is PENDING; any
        // other state, such as 0, posts Error("Unspecified state - 0").
        switch (purchase.getPurchaseState()) {
            case 1:
                Log.d("InAppPurchaseActivity", "onPurchaseSuccess: INTERFACE METHOD CALLED - PURCHASED ");
                InAppPurchaseViewModel successVm = this.getViewModel();
                Log.d("InAppPurchaseViewModel", "setPurchaseResultSuccess: ConsumePurchase SUCCESS ");
                // postValue works from any thread and delivers on the main thread; if several
                // posts arrive before that runs, only the last one is delivered.
                successVm.purchaseResult.postValue(new PurchaseResult.Success<>(purchase, 0));
                break;
            case 2:
                Log.d("InAppPurchaseActivity", "onPurchaseSuccess: INTERFACE METHOD CALLED - PENDING ");
                InAppPurchaseViewModel pendingVm = this.getViewModel();
                Log.d("InAppPurchaseViewModel", "setPurchaseResultLoading: ConsumePurchase PENDING ");
                pendingVm.purchaseResult.postValue(new PurchaseResult.Loading<>(purchase, 0));
                break;
            default:
                InAppPurchaseViewModel vm = this.getViewModel();
                String err = String.valueOf(purchase.getPurchaseState());
                vm.purchaseResult.postValue(new PurchaseResult.Error<>("Unspecified state - ".concat(err)));
        }
    }

    @Override
    public final void onOrderCreated(ResultCreateGoogleOrder result) {
        getViewModel().orderResult.postValue(result);
    }

    /**
     * When getBillingInfo returns null, BillingInfoActivity is opened through the launcher
     * registered in onCreate; otherwise the stored number is only logged. In both cases
     * selectedProduct ends up holding the clicked product, and setValue has to run on the main
     * thread.
     */
    public final void onProductClicked(ProductDetails product) {
        getUsefulHelper();
        BillingInfo billingInfo = AppSessionHelper.getBillingInfo(this);

        if (billingInfo == null) {
            androidx.activity.result.ActivityResultLauncher launcher = this.resultLauncher;
            if (launcher == null) {
                k0_2.E("mResultLauncher");
                throw null;
            }
            launcher.launch(new Intent(this, BillingInfoActivity.class));
            getViewModel().selectedProduct.setValue(product);
        } else {
            Log.d("InAppPurchaseActivity", "onProductClicked: BillingInfo number is " + billingInfo.getNumber());
        }

        getViewModel().selectedProduct.setValue(product);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.gtmUtils == null) {
            k0_2.E("gtmUtils");
            throw null;
        }

        // Logged on each resume, so coming back from BillingInfoActivity logs the screen again.
        GtmUtils.logScreen(this, "in_app_purchase_activity", false);
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        k0_2.i(billingResult, "billingResult");
        Log.d("InAppPurchaseActivity", "onPurchaseFailure: BillingResult is " + billingResult);
        // Duration 0 is Toast.LENGTH_SHORT; the result's response code is not checked before the
        // toast is shown.
        Toast.makeText(this, "Google purchase failed!", 0).show();
    }

    public static final int DEFAULT_FLAG = 0;
}
