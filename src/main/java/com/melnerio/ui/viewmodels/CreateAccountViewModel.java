package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;

import p2.a0_2;

import we.k0_2;

/**
 * State for account creation; results and errors reach the screen through two separate LiveData
 * fields.
 */
public final class CreateAccountViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final ManageCurrencies currencies;
   public final p0_2 errorLiveData;
   public final a0_2 logger;
   public final p0_2 resultLiveData;

   /**
    * Only apiCalls is checked; the other dependencies are stored as given.
    */
   public CreateAccountViewModel(Application application, ApiCallsRef apiCalls, ManageCurrencies currencies, a0_2 logger, AppSessionHelper appSessionHelper) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.currencies = currencies;
      this.logger = logger;
      this.appSessionHelper = appSessionHelper;
      this.resultLiveData = new p0_2();
      this.errorLiveData = new p0_2();
   }
}
