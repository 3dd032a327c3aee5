package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;

import p2.a0_2;

import we.k0_2;

/**
 * State for sending a one-time password; the outcome is reported through resultLiveData.
 */
public final class SendOneTimePasswordViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final a0_2 logger;
   public final p0_2 resultLiveData;

   public SendOneTimePasswordViewModel(Application application, ApiCallsRef apiCalls, AppSessionHelper appSessionHelper, a0_2 logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.appSessionHelper = appSessionHelper;
      this.logger = logger;
      this.resultLiveData = new p0_2();
   }
}
