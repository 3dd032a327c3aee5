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
