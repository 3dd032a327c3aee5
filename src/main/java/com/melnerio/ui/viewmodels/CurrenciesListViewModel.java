/*
 * Loads the currency list for the list screen and exposes it, along with errors, status and a
 * loading flag, as LiveData. loadCurrencies starts a background load only when the network is
 * available and the session helper reports the currencies cache as expired. The load task receives
 * this view model and the context. selectedCurrency and statusLiveData are the same object, so a
 * post under either name reaches observers of both.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import logging.WriteLog;

import app.tasks.LoadCurrenciesKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class CurrenciesListViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final MutableLiveData currenciesLiveData;
   public final ManageCurrencies currencies;
   public final MutableLiveData errorLiveData;
   public final WriteLog logger;
   public final NetworkUtils networkUtils;
   public final MutableLiveData statusLiveData;
   /** The currency picked in the list: the same LiveData as statusLiveData, which the screen observes (CurrenciesListHandler kind 1). */
   public final MutableLiveData selectedCurrency;
   /** Set once LoadCurrenciesTask has started a load. */
   public final MutableLiveData isLoading = new MutableLiveData();

   public CurrenciesListViewModel(Application application, ApiCallsRef apiCalls, NetworkUtils networkUtils, AppSessionHelper appSessionHelper, ManageCurrencies currencies, WriteLog logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.networkUtils = networkUtils;
      this.appSessionHelper = appSessionHelper;
      this.currencies = currencies;
      this.logger = logger;
      this.currenciesLiveData = new MutableLiveData();
      this.errorLiveData = new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
      // Must come after statusLiveData is assigned; in the opposite order, selectedCurrency would
      // be left null.
      this.selectedCurrency = this.statusLiveData;
   }

   public final void loadCurrencies(Context context) {
      k0_2.i(context, "context");
      // If the device is offline or the cache is still fresh, nothing is launched or posted, and
      // observers keep their last value.
      if (NetworkUtils.isNetworkAvailable(context)) {
         if (this.appSessionHelper.isCacheExpired(context, "currencies")) {
            // The new IO scope is not stored, so clearing the view model does not cancel the load;
            // another call made before the cache is refreshed can start a second load.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LoadCurrenciesKt.loadCurrencies(this, context, (Continuation) continuation));
         }
      }

   }
}
