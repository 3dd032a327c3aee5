package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;

import logging.WriteLog;


/**
 * State for account creation; results and errors reach the screen through two separate LiveData
 * fields.
 */
public final class CreateAccountViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final ManageCurrencies currencies;
   public final MutableLiveData errorLiveData;
   public final WriteLog logger;
   public final MutableLiveData resultLiveData;
   // The session helper under the name LoadCurrenciesIfMissing reads (the same object).
   public final AppSessionHelper appSession;
   // The currency list that LoadCurrenciesIfMissing loads for the screen.
   public final MutableLiveData currenciesLiveData = new MutableLiveData();

   /**
    * Only apiCalls is checked; the other dependencies are stored as given.
    */
   public CreateAccountViewModel(Application application, ApiCallsRef apiCalls, ManageCurrencies currencies, WriteLog logger, AppSessionHelper appSessionHelper) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.currencies = currencies;
      this.logger = logger;
      this.appSessionHelper = appSessionHelper;
      this.appSession = appSessionHelper;
      this.resultLiveData = new MutableLiveData();
      this.errorLiveData = new MutableLiveData();
   }

   // Names that the tasks use for the members above.
   public final ApiCallsRef getApiCallsRef() {
      return apiCalls;
   }
}
