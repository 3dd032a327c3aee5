package com.melnerio.ui.viewmodels;

import analytics.GtmUtils;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.p0_2;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCallsRef;

import app.data.ContactRepository;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import p2.a0_2;

import we.k0_2;

/**
 * State for adding a pinless number; each outcome goes through its own LiveData so observers can
 * tell results, errors, loading, messages and status apart.
 */
public final class AddNewPinlessViewModel extends a_2 {
   public final ApiCallsRef apiCalls;
   public final GtmUtils gtmUtils;
   public final p0_2 loadingLiveData;
   public final ManageUI manageUI;
   public final ManageNumbers numbers;
   public final ManageOfflineCalls offlineCalls;
   public final NetworkUtils networkUtils;
   public final p0_2 resultLiveData;
   public final a0_2 logger;
   public final p0_2 messageLiveData;
   public final p0_2 statusLiveData;
   public final ContactRepository repository;
   public final p0_2 errorLiveData;

   /**
    * Only apiCalls and repository are checked here; the other arguments are stored as given.
    */
   public AddNewPinlessViewModel(Application application, ApiCallsRef apiCalls, ContactRepository repository, ManageNumbers numbers, NetworkUtils networkUtils, ManageOfflineCalls offlineCalls, GtmUtils gtmUtils, AppSessionHelper appSessionHelper, ManageUI manageUI, a0_2 logger) {
      super();
      k0_2.i(apiCalls, "apiCalls");
      k0_2.i(repository, "repository");
      this.apiCalls = apiCalls;
      this.repository = repository;
      this.numbers = numbers;
      this.networkUtils = networkUtils;
      this.offlineCalls = offlineCalls;
      this.gtmUtils = gtmUtils;
      this.manageUI = manageUI;
      this.logger = logger;
      this.resultLiveData = new p0_2();
      this.errorLiveData = new p0_2();
      this.loadingLiveData = new p0_2();
      this.messageLiveData = new p0_2();
      this.statusLiveData = new p0_2();
   }
}
