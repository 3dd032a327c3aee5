package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import p2.a0_2;

import we.k0_2;

/**
 * State for password reset; the outcome is reported only through resultLiveData.
 */
public final class ForgotPasswordViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final a0_2 logger;
   public final NetworkUtils networkUtils;
   public final p0_2 resultLiveData;

   public ForgotPasswordViewModel(Application application, ApiCallsRef apiCalls, a0_2 logger, NetworkUtils networkUtils, AppSessionHelper appSessionHelper) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.logger = logger;
      this.networkUtils = networkUtils;
      this.appSessionHelper = appSessionHelper;
      this.resultLiveData = new p0_2();
   }
}
