/*
 * Gathers what the offline calling screen's tasks need: the offline-call and number managers, the
 * repository, the logger and the API client. It exposes the number list and a status stream.
 * liveData and countryList are one object, so a post under either name reaches observers of both.
 * The getters hand the API client and number manager to tasks.
 */
package com.melnerio.ui.viewmodels;

import we.k0_2;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.retrofit.ApiCallsRef;

import app.data.ContactRepository;

import logging.WriteLog;


public final class OfflineCallingViewModel extends ViewModel {
   public final ApiCallsRef apiCalls;
   public final WriteLog logger;
   public final ManageNumbers numbers;
   public final ManageOfflineCalls offlineCalls;
   public final ContactRepository repository;
   public final MutableLiveData statusLiveData;
   /**
    * The pinless numbers shown by OfflineCalling, which observes it as liveData;
    * OfflineCallingListPoster posts to it as countryList.
    */
   public final MutableLiveData liveData = new MutableLiveData();
   /**
    * Must stay below liveData, since field initializers run in declaration order and a forward
    * reference would not compile.
    */
   public final MutableLiveData countryList = liveData;

   public OfflineCallingViewModel(Application application, ManageOfflineCalls offlineCalls, ContactRepository repository, WriteLog logger, ApiCallsRef apiCalls, ManageNumbers numbers) {
      super();
      // Only repository and apiCalls are null-checked; the other dependencies are stored as given.
      k0_2.i(repository, "repository");
      k0_2.i(apiCalls, "apiCalls");
      this.offlineCalls = offlineCalls;
      this.repository = repository;
      this.logger = logger;
      this.apiCalls = apiCalls;
      this.numbers = numbers;
      new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
   }

   // Names that the tasks use for the members above.
   public final ApiCallsRef getApiCallsRef() {
      return apiCalls;
   }
   public final ManageNumbers getManageNumbers() {
      return numbers;
   }
}
