package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;

import logging.WriteLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dependencies are set after construction, so they are null until then; every LiveData starts
 * empty.
 */
public final class InAppPurchaseViewModel extends ViewModel {
   public ApiCallsRef apiCalls;
   public AppSessionHelper appSessionHelper;
   public WriteLog logger;
   public final MutableLiveData errorLiveData = new MutableLiveData();
   public final MutableLiveData messageLiveData = new MutableLiveData();
   public final MutableLiveData productsLiveData = new MutableLiveData();
   public final MutableLiveData purchasesLiveData = new MutableLiveData();
   public final MutableLiveData resultLiveData = new MutableLiveData();
   public final MutableLiveData statusLiveData = new MutableLiveData();
   public final MutableLiveData loadingLiveData;
   /** The screen's names: the store's product details, the purchase state and the server order. */
   public final MutableLiveData productDetails = productsLiveData;
   public final MutableLiveData purchaseResult = purchasesLiveData;
   public final MutableLiveData orderResult = resultLiveData;
   /** The product list under the name the purchase state handler uses. */
   public final MutableLiveData products = productsLiveData;
   /** Result of the latest attempt to start the store's purchase flow. */
   public final MutableLiveData billingResult = new MutableLiveData();
   /** The product the user tapped, kept until the purchase flow starts. */
   public final MutableLiveData selectedProduct = new MutableLiveData();

   /** The latest subscriptions answer and its product list (InAppSubscriptionsHandler posts both). */
   public final MutableLiveData subscriptionsResult = new MutableLiveData();
   public final MutableLiveData productsList = new MutableLiveData();

   /** The session helper, under the name the restore job uses. */
   public final AppSessionHelper getUseful() {
      return this.appSessionHelper;
   }

   /** The server's product codes (productsList), which the screen asks the store about. */
   public final MutableLiveData getProducts() {
      return this.productsList;
   }

   public InAppPurchaseViewModel(Application app) {
      super();
      Intrinsics.checkNotNullParameter(app, "app");
      // These LiveData objects are created without being kept in a field.
      new MutableLiveData();
      this.loadingLiveData = new MutableLiveData();
      new MutableLiveData();
      new MutableLiveData();
   }
}
