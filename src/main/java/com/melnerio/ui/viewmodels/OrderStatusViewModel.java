/*
 * Fetches an order's status from the server. fetchOrderStatus starts the loader coroutine with the
 * context, this view model and the order id. The loader can reach the API client and session
 * helper through the two getters, and statusLiveData is the only stream this class offers for
 * results.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.retrofit.ApiCallsRef;



import app.core.AppSessionHelper;

import logging.WriteLog;

import app.tasks.OrderStatusLoaderKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class OrderStatusViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final WriteLog logger;
   public final MutableLiveData statusLiveData;

   public OrderStatusViewModel(Application application, ApiCallsRef apiCalls, AppSessionHelper appSessionHelper, WriteLog logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.appSessionHelper = appSessionHelper;
      this.logger = logger;
      this.statusLiveData = new MutableLiveData();
   }

   /**
    * context is null-checked; orderId is passed to the loader unchecked.
    */
   public final void fetchOrderStatus(Context context, String orderId) {
      k0_2.i(context, "context");
      // Runs on the main dispatcher, unlike the IO launches in the other view models, so the
      // loader starts on the main thread. Each call makes a scope that is not kept, so calls are
      // neither cancelled with the view model nor kept from overlapping.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> OrderStatusLoaderKt.orderStatusLoader(context, this, orderId, (Continuation) continuation));
   }

   // Names that the tasks use for the members above.
   public final ApiCallsRef getApiCallsRef() {
      return apiCalls;
   }

   public final AppSessionHelper getSessionManager() {
      return appSessionHelper;
   }
}
