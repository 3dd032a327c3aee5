package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;

import p2.a0_2;

import we.k0_2;

/**
 * Dependencies are set after construction, so they are null until then; every LiveData starts
 * empty.
 */
public final class InAppPurchaseViewModel extends a_2 {
   public ApiCallsRef apiCalls;
   public AppSessionHelper appSessionHelper;
   public a0_2 logger;
   public final p0_2 errorLiveData = new p0_2();
   public final p0_2 messageLiveData = new p0_2();
   public final p0_2 productsLiveData = new p0_2();
   public final p0_2 purchasesLiveData = new p0_2();
   public final p0_2 resultLiveData = new p0_2();
   public final p0_2 statusLiveData = new p0_2();
   public final p0_2 loadingLiveData;

   public InAppPurchaseViewModel(Application app) {
      super();
      k0_2.i(app, "app");
      // These LiveData objects are created without being kept in a field.
      new p0_2();
      this.loadingLiveData = new p0_2();
      new p0_2();
      new p0_2();
   }
}
