package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.retrofit.ApiCallsRef;

import dh.o_2;

import eh.e_2;

import app.core.AppSessionHelper;

import p2.a0_2;

import app.tasks.OrderStatusLoader;

import we.k0_2;

import yg.i0_2;

/**
 * Fetches the status of an order and publishes it through statusLiveData.
 */
public final class OrderStatusViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final a0_2 logger;
   public final p0_2 statusLiveData;

   public OrderStatusViewModel(Application application, ApiCallsRef apiCalls, AppSessionHelper appSessionHelper, a0_2 logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.appSessionHelper = appSessionHelper;
      this.logger = logger;
      this.statusLiveData = new p0_2();
   }

   public final void fetchOrderStatus(Context context, String orderId) {
      k0_2.i(context, "context");
      // Read but not used; the task runs on o_2.a instead.
      e_2 dispatcher = i0_2.a;
      we.a_2.u(k0_2.a(o_2.a), null, new OrderStatusLoader(context, this, orderId, null), 3);
   }
}
