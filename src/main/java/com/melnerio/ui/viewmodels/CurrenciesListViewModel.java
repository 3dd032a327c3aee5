package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import p2.a0_2;

import app.tasks.LoadCurrencies;

import we.k0_2;

import yg.i0_2;

/**
 * State for the currency list, with separate LiveData for the currencies, errors and status.
 */
public final class CurrenciesListViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final p0_2 currenciesLiveData;
   public final ManageCurrencies currencies;
   public final p0_2 errorLiveData;
   public final a0_2 logger;
   public final NetworkUtils networkUtils;
   public final p0_2 statusLiveData;

   public CurrenciesListViewModel(Application application, ApiCallsRef apiCalls, NetworkUtils networkUtils, AppSessionHelper appSessionHelper, ManageCurrencies currencies, a0_2 logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.networkUtils = networkUtils;
      this.appSessionHelper = appSessionHelper;
      this.currencies = currencies;
      this.logger = logger;
      this.currenciesLiveData = new p0_2();
      this.errorLiveData = new p0_2();
      this.statusLiveData = new p0_2();
   }

   /**
    * Starts a background load only when the network is up and the cached currencies have expired;
    * otherwise nothing is posted and observers keep their previous values.
    */
   public final void loadCurrencies(Context context) {
      k0_2.i(context, "context");
      if (NetworkUtils.isNetworkAvailable(context)) {
         if (this.appSessionHelper.isCacheExpired(context, "currencies")) {
            we.a_2.u(k0_2.a(i0_2.b), null, new LoadCurrencies(this, context, null), 3);
         }
      }

   }
}
