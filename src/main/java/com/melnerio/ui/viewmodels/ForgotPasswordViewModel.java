/*
 * Holds what the password reset flow needs: the API client, logger, network helper and session
 * helper, plus a single message stream. It starts no work itself; other code reads these fields
 * and posts to message. Only the API client is checked for null.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.retrofit.ApiCallsRef;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import logging.WriteLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * State for password reset; the outcome (the server's or a local message) is reported only
 * through message.
 */
public final class ForgotPasswordViewModel extends ViewModel {
   public final ApiCallsRef apiCallsRef;
   public final AppSessionHelper usefulHelper;
   public final WriteLog logger;
   public final NetworkUtils networkUtils;
   public final MutableLiveData<String> message;

   public ForgotPasswordViewModel(Application application, ApiCallsRef apiCalls, WriteLog logger, NetworkUtils networkUtils, AppSessionHelper appSessionHelper) {
      super();
      Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
      this.apiCallsRef = apiCalls;
      this.logger = logger;
      this.networkUtils = networkUtils;
      this.usefulHelper = appSessionHelper;
      this.message = new MutableLiveData<>();
   }
}
