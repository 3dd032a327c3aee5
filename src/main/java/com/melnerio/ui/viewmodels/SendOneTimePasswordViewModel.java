/*
 * Holds what the one-time password flow needs: the API client, session helper and logger, plus a
 * result stream that starts empty. It starts no work itself; getApiCallsRef gives tasks the
 * client, and only apiCalls is checked for null.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;

import logging.WriteLog;


public final class SendOneTimePasswordViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final AppSessionHelper appSessionHelper;
   public final WriteLog logger;
   public final MutableLiveData resultLiveData;

   public SendOneTimePasswordViewModel(Application application, ApiCallsRef apiCalls, AppSessionHelper appSessionHelper, WriteLog logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      this.apiCalls = apiCalls;
      this.appSessionHelper = appSessionHelper;
      this.logger = logger;
      this.resultLiveData = new MutableLiveData();
   }

   // Names that the tasks use for the members above.
   public final ApiCallsRef getApiCallsRef() {
      return apiCalls;
   }
}
